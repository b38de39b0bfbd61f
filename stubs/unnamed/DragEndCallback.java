// Stand-in for the selection registrar's "selection drag ended" callback.
package unnamed;

public interface DragEndCallback {
    void onEnd();
}
