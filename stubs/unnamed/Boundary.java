// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo: one end of a selection (text direction at it, offset, and the selectable it is in).
package unnamed;

import java.util.Objects;

public final class Boundary {
    public final LayoutDirection direction;
    public final int offset;
    public final long selectableId;

    public Boundary(LayoutDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Boundary)) {
            return false;
        }
        Boundary o = (Boundary) other;
        return direction == o.direction && offset == o.offset && selectableId == o.selectableId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(selectableId) + ((Integer.hashCode(offset) + (Objects.hashCode(direction) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
