// Stand-in for androidx.compose.foundation.ScrollSemanticsElement (scroll semantics of verticalScroll/horizontalScroll): keeps its state and axis.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.b44;

public final class ScrollSemanticsElement extends ModifierElement {
    public final b44 state;
    public final boolean isVertical;

    public ScrollSemanticsElement(b44 state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public String toString() {
        return "scrollSemantics(vertical=" + isVertical + ")";
    }
}
