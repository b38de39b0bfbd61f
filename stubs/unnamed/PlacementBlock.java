// Stand-in for the placement lambda of a one-child layout: places its child at the origin.
package unnamed;

public final class PlacementBlock implements kotlin.jvm.functions.Function1 {
    public final MeasuredItem placeable;
    /** R8's lambda id. */
    public final int id;

    public PlacementBlock(MeasuredItem placeable, int id) {
        this.placeable = placeable;
        this.id = id;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeable.place(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
