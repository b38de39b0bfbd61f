// Stand-in for androidx.core.view.ViewCompat's root-insets helper under the name ViewCompatHelper.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** ViewCompat.getRootWindowInsets: the view's root insets as a wrapper, or null when it has none. */
    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsets root = view.getRootWindowInsets();
        if (root == null) {
            return null;
        }
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(root);
        wrapper.impl.setRootWindowInsets(wrapper);
        wrapper.impl.attachRootView(view.getRootView());
        return wrapper;
    }
}
