// Stand-in for Compose's BlendModeColorFilterHelper (API 29 and up) under the name BlendFilterHelper: an android BlendModeColorFilter of a Compose color and blend mode.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendFilterHelper {
    public static final BlendFilterHelper INSTANCE = new BlendFilterHelper();

    private BlendFilterHelper() {
    }

    /** Compose's BlendMode values (Clear 0, Src 1, ..., SrcIn 5, ..., Luminosity 28) follow android's BlendMode order. */
    public ColorFilter create(long color, int blendMode) {
        BlendMode[] modes = BlendMode.values();
        BlendMode mode = blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
        return new BlendModeColorFilter(FindReplaceIcons.toArgb(color), mode);
    }
}
