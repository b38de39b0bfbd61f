// Stand-in for androidx.core.view.WindowInsetsCompat.Impl29 under the name InsetsImpl29: the API 29 implementation, over platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
