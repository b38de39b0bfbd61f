// Stand-in for androidx.compose.foundation.ScrollingLayoutElement (layout part of verticalScroll/horizontalScroll): keeps its state and axis.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.b44;

public final class ScrollingLayoutElement extends ModifierElement {
    public final b44 scrollState;
    public final boolean isVertical;

    public ScrollingLayoutElement(b44 scrollState, boolean isVertical) {
        this.scrollState = scrollState;
        this.isVertical = isVertical;
    }

    @Override
    public String toString() {
        return "scroll(vertical=" + isVertical + ")";
    }
}
