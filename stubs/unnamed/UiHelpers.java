// Stand-in for helpers R8 merged under the name UiHelpers: NavDestination.getDisplayName (a resource id's name, else the number)
// and the foundation's Modifier.windowInsetsPadding and WindowInsets.systemBars (the view's system-bar insets, kept on the modifier; nothing is measured).
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.foundation.layout.PaddingValuesElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** The id's resource name when it is a resource id, else the id as a number. */
    public static String displayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static vy2 insetsPadding(Modifier modifier, Object insets) {
        return modifier.k(new PaddingValuesElement(insets));
    }

    /** WindowInsets.systemBars: the insets of the composition's view's system bars (none when it has no window). */
    public static Insets systemInsets(ag0 composer) {
        Object view = composer.consume(AndroidCompositionLocals_androidKt.f);
        if (view instanceof View) {
            WindowInsets root = ((View) view).getRootWindowInsets();
            if (root != null) {
                android.graphics.Insets bars = root.getInsets(WindowInsets.Type.systemBars());
                return Insets.of(bars.left, bars.top, bars.right, bars.bottom);
            }
        }
        return Insets.NONE;
    }
}
