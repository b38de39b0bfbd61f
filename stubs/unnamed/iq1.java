// Stand-in for a placement lambda under its obfuscated name: places one child at (x, y) (the insets padding's offset).
package unnamed;

public final class iq1 implements kotlin.jvm.functions.Function1 {
    public final MeasuredItem placeable;
    public final int x;
    public final int y;
    /** R8's lambda id. */
    public final int id;

    public iq1(MeasuredItem placeable, int x, int y, int id) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.id = id;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeable.place(x, y);
        return kotlin.Unit.INSTANCE;
    }
}
