// Stand-in for androidx.compose.ui.unit.Density under the name its callers use: the real-named interface with the unit conversions (dp, sp, px; TextUnit and sizes as packed longs).
package unnamed;

public interface Density extends androidx.compose.ui.unit.Density {
    /** TextUnitType.Sp in a packed TextUnit (the float value is in the low 32 bits). */
    long SP = 0x100000000L;
    long UNIT_MASK = 0xFF00000000L;

    static float textUnitValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** TextUnit (sp) to px. */
    default float spToPx(long sp) {
        if ((sp & UNIT_MASK) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return textUnitValue(sp) * getFontScale() * getDensity();
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    /** Dp to px. */
    default float dpToPxFloat(float dp) {
        return dp * getDensity();
    }

    default int roundDpToPx(float dp) {
        float px = dpToPxFloat(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** TextUnit (sp) to dp. */
    default float toDpFromSp(long sp) {
        if ((sp & UNIT_MASK) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return textUnitValue(sp) * getFontScale();
    }

    /** Dp to a TextUnit in sp. */
    default long toSizeFromDp(float dp) {
        return sp(dp / getFontScale());
    }

    /** Px (int) to dp. */
    default float toDpFromPx(int px) {
        return px / getDensity();
    }

    /** Px (float) to dp. */
    default float pxToDp(float px) {
        return px / getDensity();
    }

    /** Px to a TextUnit in sp. */
    default long dpToSize(float px) {
        return sp(px / (getFontScale() * getDensity()));
    }

    /** A Size in px (two packed floats) to a DpSize. */
    default long toDpSize(long size) {
        return packFloats(pxToDp(Float.intBitsToFloat((int) (size >>> 32))), pxToDp(Float.intBitsToFloat((int) size)));
    }

    /** A DpSize (two packed floats) to a Size in px. */
    default long toPxSize(long dpSize) {
        return packFloats(dpToPxFloat(Float.intBitsToFloat((int) (dpSize >>> 32))), dpToPxFloat(Float.intBitsToFloat((int) dpSize)));
    }
}
