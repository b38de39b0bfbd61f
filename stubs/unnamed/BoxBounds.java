// Stand-in for the geometry Rect class under a second name (a text bounding box).
package unnamed;

public abstract class BoxBounds extends Rect2 {
    protected BoxBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
