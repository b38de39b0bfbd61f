// Stand-in for the foundation SelectionHandleInfo (the semantics value of a selection handle): which handle, its position (packed Offset), its anchor and whether it shows.
package unnamed;

import java.util.Objects;

public final class HandleInfo {
    public final HandleType handle;
    public final long position;
    /** SelectionHandleAnchor: 0 left, 1 middle, 2 right. */
    public final int anchor;
    public final boolean visible;

    public HandleInfo(HandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandleInfo)) {
            return false;
        }
        HandleInfo o = (HandleInfo) other;
        return handle == o.handle && position == o.position && anchor == o.anchor && visible == o.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(handle, position, anchor, visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
