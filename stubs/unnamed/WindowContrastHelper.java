// Stand-in for androidx.activity's EdgeToEdge contrast step under the name WindowContrastHelper: the system stops adding scrims for contrast (API 29 and up).
package unnamed;

import android.os.Build;
import android.view.Window;

public final class WindowContrastHelper {
    private WindowContrastHelper() {
    }

    public static void disableEnforcement(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
