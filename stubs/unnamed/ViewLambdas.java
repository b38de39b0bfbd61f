// Stand-in for small lambdas R8 merged under the name ViewLambdas: the view-tree walk of findViewTreeLifecycleOwner (PARENT: a view's parent view; OWNER: its lifecycle-owner tag) and NavHost's size transform (none).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewLambdas implements Action1 {
    public static final ViewLambdas PARENT = new ViewLambdas(0, 0);
    public static final ViewLambdas OWNER = new ViewLambdas(2, 0);

    /** 0: parent view, 1: no size transform, 2: lifecycle-owner tag. */
    public final int kind;
    public final int flags;

    public ViewLambdas(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ViewParent parent = ((View) arg).getParent();
                return parent instanceof View ? parent : null;
            }
            case 2: {
                Object owner = ((View) arg).getTag(app.galdario.R.id.view_tree_lifecycle_owner);
                return owner instanceof androidx.lifecycle.LifecycleOwner ? owner : null;
            }
            default:
                // NavHost's size transform: none, so the content keeps its size.
                return null;
        }
    }
}
