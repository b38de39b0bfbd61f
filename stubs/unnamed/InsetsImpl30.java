// Stand-in for androidx.core.view.WindowInsetsCompat.Impl30 under the name InsetsImpl30: the API 30 implementation, over platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImpl29 {
    /** WindowInsetsCompat.CONSUMED from API 30: the platform's consumed insets. */
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public InsetsImpl30(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
