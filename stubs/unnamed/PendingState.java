// Stand-in for foundation's DragInteraction.Start under the name PendingState: a drag that has started. R8 merged it with the
// state of a pending-id flush (flushPending): the active key, the ids still pending, and what refresh runs once a flush ends.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingState implements androidx.compose.foundation.interaction.Interaction {
    public volatile String activeKey;
    public final Set<String> pendingIds = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    /** Run by refresh; set by whoever shows the pending ids. */
    public volatile Runnable onRefresh;

    public void refresh() {
        Runnable action = onRefresh;
        if (action != null) {
            action.run();
        }
    }
}
