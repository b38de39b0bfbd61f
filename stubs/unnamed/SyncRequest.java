// Stand-in for foundation's DragEvent.DragStarted under the name SyncRequest: where the drag started (a packed Offset).
package unnamed;

public final class SyncRequest {
    public final long position;

    public SyncRequest(long position) {
        this.position = position;
    }
}
