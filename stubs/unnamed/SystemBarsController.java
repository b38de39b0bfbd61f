// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl under the name SystemBarsController: whether the status and navigation bars draw light (dark icons).
package unnamed;

import android.view.Window;

public abstract class SystemBarsController {
    public final Window window;

    protected SystemBarsController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
