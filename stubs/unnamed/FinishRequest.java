// Stand-in for foundation's DragEvent.DragStopped under the name FinishRequest: the velocity the drag ended with (a
// packed Velocity), read as position.
package unnamed;

public final class FinishRequest {
    public final long position;

    public FinishRequest(long position) {
        this.position = position;
    }
}
