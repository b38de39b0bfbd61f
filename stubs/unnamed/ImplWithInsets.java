// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20 under the name ImplWithInsets: an implementation over platform WindowInsets,
// which gives the insets of each type (the compat type bits map onto the platform's).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class ImplWithInsets extends InsetsImpl {
    public final WindowInsets insets;

    public ImplWithInsets(WindowInsetsWrapper host, WindowInsets insets) {
        super(host);
        this.insets = insets;
    }

    /** The compat type bit's platform type (status bars 1, navigation bars 2, caption bar 4, IME 8, system gestures 16, mandatory gestures 32, tappable element 64, display cutout 128). */
    static int platformType(int type) {
        switch (type) {
            case 1: return WindowInsets.Type.statusBars();
            case 2: return WindowInsets.Type.navigationBars();
            case 4: return WindowInsets.Type.captionBar();
            case 8: return WindowInsets.Type.ime();
            case 16: return WindowInsets.Type.systemGestures();
            case 32: return WindowInsets.Type.mandatorySystemGestures();
            case 64: return WindowInsets.Type.tappableElement();
            case 128: return WindowInsets.Type.displayCutout();
            default: return 0;
        }
    }

    @Override
    public Insets getInsets(int type) {
        int platform = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((type & bit) != 0) {
                platform |= platformType(bit);
            }
        }
        if (platform == 0) {
            return Insets.NONE;
        }
        return Insets.toCompatInsets(insets.getInsets(platform));
    }

    @Override
    public void attachRootView(View rootView) {
        super.attachRootView(rootView);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImplWithInsets && o.getClass() == getClass() && Objects.equals(((ImplWithInsets) o).insets, insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
