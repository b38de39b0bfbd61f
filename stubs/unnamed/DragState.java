// Stand-in for the foundation text SelectionRegistrar (the registry a selection drag reports to): its drag callbacks, the selectables that hold a selection, and the gesture state a drag scrolls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DragState {
    /** onSelectionUpdateEndCallback. */
    public DragEndCallback endCallback;
    /** onSelectionUpdateStartCallback. */
    public DragUpdateCallback updateCallback;
    /**
     * onSelectionUpdateCallback: (isInTouchMode, coordinates, new position, previous position, isStartHandle, adjustment)
     * gives whether the selection moved.
     */
    public kotlin.jvm.functions.Function6 positionCallback;
    /** The selection of each selectable that holds one (subselections), by selectable id. */
    public final Map<Long, Object> subselections = new HashMap<>();
    /** The state a drag gesture of this registrar moves. */
    public Object gestureState;

    public DragState() {
    }

    /** notifySelectionUpdate: asks the position callback to move the selection; true where nobody listens. */
    public boolean updatePosition(LayoutAnchor coordinates, long newPosition, long previousPosition, AdjustmentMode adjustment,
            boolean isStartHandle) {
        kotlin.jvm.functions.Function6 callback = positionCallback;
        if (callback == null) {
            return true;
        }
        Object moved = callback.invoke(Boolean.TRUE, coordinates, new PackedOffset(newPosition), new PackedOffset(previousPosition),
                isStartHandle, adjustment);
        return !(moved instanceof Boolean) || (Boolean) moved;
    }
}
