// Stand-in for androidx.compose.ui.unit.ConstraintsKt under its obfuscated name tn0: F is Constraints.offset, l constrainWidth and k constrainHeight, q the running application (merged in),
// on the packed constraints of ConstraintsUtils.
package unnamed;

public final class tn0 {
    private tn0() {
    }

    /** constraints.offset(horizontal, vertical): every bound moved by the amounts, kept at 0 or more; an infinite maximum stays infinite. */
    public static long F(int horizontal, int vertical, long constraints) {
        return ConstraintsUtils.pack(
                Math.max(0, ConstraintsUtils.getMinWidth(constraints) + horizontal),
                addMaxWithMinimum(ConstraintsUtils.getMaxWidth(constraints), horizontal),
                Math.max(0, ConstraintsUtils.getMinHeight(constraints) + vertical),
                addMaxWithMinimum(ConstraintsUtils.getMaxHeight(constraints), vertical));
    }

    private static int addMaxWithMinimum(int max, int value) {
        return max == ConstraintsUtils.INFINITY ? max : Math.max(0, max + value);
    }

    /** constrainWidth(width). */
    public static int l(long constraints, int width) {
        return ConstraintMath.constrainWidth(constraints, width);
    }

    /** constrainHeight(height). */
    public static int k(long constraints, int height) {
        return ConstraintMath.constrainHeight(constraints, height);
    }

    /** The running application (the app's own instance, as its onCreate records it), which R8 merged into this holder. */
    public static Object q() {
        return AppLogger.appContext;
    }
}
