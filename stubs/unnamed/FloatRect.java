// Stand-in for the geometry Rect class: the concrete class of every rect (it extends the other Rect names).
package unnamed;

public final class FloatRect extends BoxBounds {
    /** Rect.Zero, under the name an R8-merged holder reads (e). */
    public static final FloatRect e = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** Rect.translate(offset): moved by a packed Offset. */
    public FloatRect translate(long offset) {
        float dx = PackedOffset.getX(offset);
        float dy = PackedOffset.getY(offset);
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
