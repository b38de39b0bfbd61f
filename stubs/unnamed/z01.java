// Stand-in for androidx.activity's EdgeToEdge implementation for API 28 under its obfuscated name: also lets content use the display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class z01 extends y01 {
    public z01() {
    }

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }
}
