/*
 * Sets a window to draw edge to edge: it turns off decor fitting for system windows and makes the
 * status and navigation bars transparent. It then passes the window to the contrast and cutout
 * helpers. Finally it picks a bar controller by API level (35+, 30+ or older) and asks for light
 * bar appearance exactly when the matching dark flag is false. The two BarStyle arguments are only
 * null-checked here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override // unnamed.EdgeToEdgeBase
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        SystemBarsController controller;
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowContrastHelper.disableEnforcement(window);
        WindowCutoutHelper.apply(window);
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new SystemBarsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new SystemBarsControllerApi30(window);
        } else {
            controller = new SystemBarsControllerLegacy(window);
        }
        controller.setLightStatusBars(!darkStatusBar);
        controller.setLightNavigationBars(!darkNavigationBar);
    }
}
