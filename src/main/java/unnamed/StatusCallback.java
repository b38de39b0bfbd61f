/*
 * Progress listener with a callback for each int step and a separate completion callback.
 */
package unnamed;

public interface StatusCallback {
    void onFinish();

    void onStep(int step);
}
