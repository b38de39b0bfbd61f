// Stand-in for ui-input's PointerEvent under the name InputEvent: the changes of the pointers in one event.
package unnamed;

import java.util.List;

public final class InputEvent {
    public final List<PointerChange> changes;

    public InputEvent(List<PointerChange> changes) {
        this.changes = changes;
    }
}
