// Stand-in for the vector PathNode.LineTo path command.
package unnamed;

public class LineTo extends PathSegment.Simple {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(0, x, y);
        this.x = x;
        this.y = y;
    }
}
