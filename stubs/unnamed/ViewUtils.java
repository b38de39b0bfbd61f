// Stand-in for androidx.appcompat.widget.ViewUtils under the name ViewUtils: prepare is makeOptionalFitsSystemWindows (the view's hidden platform method).
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Lets the view's fitsSystemWindows be optional, as AppCompat does for its decor. */
    public static void prepare(View view) {
        try {
            Method m = View.class.getDeclaredMethod("makeOptionalFitsSystemWindows");
            m.setAccessible(true);
            m.invoke(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The platform lacks it: nothing to make optional.
        }
    }
}
