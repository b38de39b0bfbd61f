// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 under the name SystemBarsControllerLegacy: light bars through the decor view's system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsControllerLegacy extends SystemBarsController {
    public SystemBarsControllerLegacy(Window window) {
        super(window);
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int v = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? v | flag : v & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
