// Stand-in for the ordinals of the remaining android BlendMode constants (SRC_OUT to PLUS).
package unnamed;

import android.graphics.BlendMode;

/**
 * Each method returns ordinal() of one platform BlendMode constant.
 */
public final class MoreBlendModeOrdinals {
    private MoreBlendModeOrdinals() {
    }

    public static int srcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int dstOutOrdinal() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int srcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int dstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int xorOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    public static int plusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }
}
