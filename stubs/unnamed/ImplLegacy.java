// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20 under the name ImplLegacy: the legacy implementation (before API 28), over platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class ImplLegacy extends ImplWithInsets {
    public ImplLegacy(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
