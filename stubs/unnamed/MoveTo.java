// Stand-in for the vector PathNode.MoveTo path command.
package unnamed;

public class MoveTo extends PathSegment.Simple {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(0, x, y);
        this.x = x;
        this.y = y;
    }
}
