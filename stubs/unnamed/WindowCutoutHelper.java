// Stand-in for androidx.activity's EdgeToEdge display-cutout step under the name WindowCutoutHelper: content may use the display cutout area (API 28 and up).
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class WindowCutoutHelper {
    private WindowCutoutHelper() {
    }

    public static void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
