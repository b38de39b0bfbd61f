// Stand-in for androidx.compose.ui.unit.Dp.equals-impl0 (two dp values are equal when their floats compare equal).
package unnamed;

public final class DimensionMath {
    private DimensionMath() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
