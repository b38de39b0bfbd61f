// Stand-in for androidx.compose.ui.focus.FocusRequester under the name its callers use: the focus-requester nodes that
// are attached for it (database) and requestFocus (request). The Compose stand-in has no focus system, so a request
// only makes this requester the focused one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OwnerHolder {
    /** The requester that asked for focus last (null before any request). */
    private static volatile OwnerHolder focused;

    /** The attached focus-requester nodes of this requester (FocusRequester.focusRequesterNodes). */
    public final Nodes database = new Nodes();

    /** requestFocus(). */
    public void request() {
        focused = this;
    }

    /** Whether this requester asked for focus last. */
    public boolean isFocused() {
        return focused == this;
    }

    /** The attached nodes, in attach order. */
    public static final class Nodes {
        private final List<Object> nodes = new ArrayList<>();

        public synchronized void addObserver(Object node) {
            nodes.add(node);
        }

        public synchronized void removeObserver(Object node) {
            nodes.remove(node);
        }

        public synchronized int size() {
            return nodes.size();
        }
    }
}
