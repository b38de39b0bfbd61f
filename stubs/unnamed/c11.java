// Stand-in for androidx.activity's EdgeToEdge implementation for API 30 and up under its obfuscated name: fits no system windows and uses the window insets API.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class c11 extends b11 {
    public c11() {
    }

    @Override
    public void b(tj4 statusBarStyle, tj4 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.lightScrim == 0);
    }

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(lp);
    }
}
