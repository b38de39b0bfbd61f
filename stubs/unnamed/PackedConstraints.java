// Stand-in for androidx.compose.ui.unit.Constraints' getters under another name: hands on to ConstraintsUtils.
package unnamed;

public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static int maxWidth(long constraints) {
        return ConstraintsUtils.getMaxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsUtils.getMaxHeight(constraints);
    }
}
