// Stand-in for the placement lambda of a layout that stacks its children: places every child at the origin.
package unnamed;

import java.util.List;

public final class PlacementList implements kotlin.jvm.functions.Function1 {
    /** R8's lambda id. */
    public final int id;
    public final List placeables;

    public PlacementList(int id, List placeables) {
        this.id = id;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (Object placeable : placeables) {
            ((MeasuredItem) placeable).place(0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
