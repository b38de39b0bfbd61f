/*
 * A ChildDrawContainer view that draws nothing: dispatchDraw and dispatchGetDisplayList have empty
 * bodies, so no children are drawn through it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends ChildDrawContainer {
    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override // unnamed.ChildDrawContainer
    public final void dispatchGetDisplayList() {
    }

    public NoOpDrawView(Context context) {
        super(context);
    }
}
