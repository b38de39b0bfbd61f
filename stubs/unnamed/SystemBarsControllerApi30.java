// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under the name SystemBarsControllerApi30: light bars through the window's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsControllerApi30 extends SystemBarsController {
    public SystemBarsControllerApi30(Window window) {
        super(window);
    }

    /**
     * Sets only the controller appearance, while androidx's Impl30 also toggles the matching
     * decor-view light-bar flag.
     */
    private void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
