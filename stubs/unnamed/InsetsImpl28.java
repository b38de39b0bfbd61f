// Stand-in for androidx.core.view.WindowInsetsCompat.Impl28 under the name InsetsImpl28: the API 28 implementation, over platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl28 extends ImplLegacy {
    public InsetsImpl28(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
