/*
 * Brings a node's rectangle into view: requestRect finds the node's view, shifts the supplied
 * rectangle by the child's mapped origin and asks the view to show it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class BringIntoViewModifier implements RectRequester {
    public final ViewNode node;

    public BringIntoViewModifier(ViewNode node) {
        this.node = node;
    }

    @Override
    public Object requestRect(LayoutNodeChild layoutNodeChild, ValueSupplier rectSupplier, Continuation2 continuation2) {
        View view = NodeViews.findView(this.node);
        long offset = layoutNodeChild.mapOffset(0L);
        FloatRect floatRect = (FloatRect) rectSupplier.invoke();
        FloatRect rect = floatRect != null ? floatRect.translate(offset) : null;
        if (rect != null) {
            // A null rectangle skips this step; the int casts truncate each edge, and false lets
            // the scroll animate instead of jumping.
            view.requestRectangleOnScreen(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom), false);
        }
        return UnitResult.INSTANCE;
    }
}
