// Stand-in for the foundation CornerBasedShape / RoundedCornerShape type: a shape with four corner sizes. It is every Shape name at once. RECTANGLE (no rounding) serves as RectangleShape for holders that need one.
package unnamed;

public abstract class CornerShape implements Shape, ShapeValue, ShapeSpec {
    /** A corner size: DpCorner (dp) or PercentCorner (percent of the shorter side). */
    public interface Corner {
        /** The corner radius in px for a shape of the given px size and density. */
        float toPx(float width, float height, float density);
    }

    public static final RoundedShape RECTANGLE = new RoundedShape(new DpCorner(0f), new DpCorner(0f), new DpCorner(0f), new DpCorner(0f));

    public final Corner topStart;
    public final Corner topEnd;
    public final Corner bottomEnd;
    public final Corner bottomStart;

    protected CornerShape(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
