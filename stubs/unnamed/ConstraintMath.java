// Stand-in for androidx.compose.ui.unit.ConstraintsKt.constrainWidth/constrainHeight: a size clamped into the constraints.
package unnamed;

public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(ConstraintsUtils.getMinWidth(constraints), Math.min(width, ConstraintsUtils.getMaxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(ConstraintsUtils.getMinHeight(constraints), Math.min(height, ConstraintsUtils.getMaxHeight(constraints)));
    }
}
