// Stand-in for androidx.activity's EdgeToEdgeImpl interface under the name EdgeToEdgeBase: lays a window's content behind its system bars in the given styles.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeBase {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean darkStatusBar, boolean darkNavigationBar);
}
