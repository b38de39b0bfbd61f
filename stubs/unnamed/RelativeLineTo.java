// Stand-in for the vector PathNode.RelativeLineTo path command.
package unnamed;

public class RelativeLineTo extends PathSegment.Simple {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(0, dx, dy);
        this.dx = dx;
        this.dy = dy;
    }
}
