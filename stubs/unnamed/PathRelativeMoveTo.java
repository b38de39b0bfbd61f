// Stand-in for the vector PathNode.RelativeMoveTo path command.
package unnamed;

public class PathRelativeMoveTo extends PathSegment.Simple {
    public final float dx;
    public final float dy;

    public PathRelativeMoveTo(float dx, float dy) {
        super(0, dx, dy);
        this.dx = dx;
        this.dy = dy;
    }
}
