// Stand-in for androidx.core.view.WindowCompat under the name WindowCompatHelper.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    /** Whether the decor view fits the system windows (false: content goes behind the bars). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
