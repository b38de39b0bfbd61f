// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 under the name SystemBarsControllerApi35: the API 30 way, for API 35 and up.
package unnamed;

import android.view.Window;

public class SystemBarsControllerApi35 extends SystemBarsControllerApi30 {
    public SystemBarsControllerApi35(Window window) {
        super(window);
    }
}
