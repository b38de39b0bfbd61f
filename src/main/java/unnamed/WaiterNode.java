package unnamed;

public final class WaiterNode {
    /**
     * Built with the marker constructor, so no thread is bound to it.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Binds the creating thread to this node.
        FutureState.atomicHelper.onThreadBound(this, Thread.currentThread());
    }

    // Creates a node without binding the current thread
    public WaiterNode(int marker) {}
}
