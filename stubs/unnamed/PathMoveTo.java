// Stand-in for the vector PathNode.MoveTo path command under a second name.
package unnamed;

public class PathMoveTo extends MoveTo {
    public PathMoveTo(float x, float y) {
        super(x, y);
    }
}
