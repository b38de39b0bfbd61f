// Stand-in for androidx.activity's EdgeToEdge implementation for API 29 under its obfuscated name: also turns off the bars' contrast enforcement.
package unnamed;

import android.view.View;
import android.view.Window;

public class b11 extends z01 {
    public b11() {
    }

    @Override
    public void b(tj4 statusBarStyle, tj4 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.lightScrim == 0);
    }
}
