// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21's callback helpers under the name InsetsAnimationCallbacks: the default
// interpolator, and dispatching an animation frame's insets to the view's callback (and its children's).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

public final class InsetsAnimationCallbacks {
    /** The interpolator of the show/hide animation. */
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    /** A view's insets-animation callback (WindowInsetsAnimationCompat.Callback.onProgress). */
    public interface ProgressCallback {
        void onProgress(WindowInsetsCompat insets);
    }

    private InsetsAnimationCallbacks() {
    }

    /** Hands the frame's insets to the view's callback (kept in its tag) and then to its children's. */
    public static void dispatchOnProgress(View view, WindowInsetsCompat insets) {
        ProgressCallback callback = CALLBACKS.get(view);
        if (callback != null) {
            callback.onProgress(insets);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets);
            }
        }
    }

    /** Sets the view's callback (null: none). */
    public static void setCallback(View view, ProgressCallback callback) {
        if (callback == null) {
            CALLBACKS.remove(view);
        } else {
            CALLBACKS.put(view, callback);
        }
    }

    private static final java.util.Map<View, ProgressCallback> CALLBACKS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
}
