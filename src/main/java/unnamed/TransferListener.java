/*
 * Six lifecycle callbacks; onProgress and onFinish each receive a long value.
 */
package unnamed;

public interface TransferListener {
    void onStart();
    void onPause();
    void onProgress(long value);
    void onResume();
    void onFinish(long value);
    void onCancel();
}
