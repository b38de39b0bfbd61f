// Stand-in for androidx.activity's EdgeToEdge implementation (the base one, before API 28) under its obfuscated name.
package unnamed;

import android.view.View;
import android.view.Window;

public class y01 {
    public y01() {
    }

    /** setUp: lays the content behind the system bars and colours the bars with their scrims. */
    public void b(tj4 statusBarStyle, tj4 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    /** adjustLayoutInDisplayCutoutMode (nothing to do before API 28). */
    public void a(Window window) {
    }
}
