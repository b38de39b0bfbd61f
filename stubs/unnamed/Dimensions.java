// Stand-in for androidx.compose.ui.unit.Dp.equals-impl0 under another name: hands on to DimensionMath.
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static boolean same(float a, float b) {
        return DimensionMath.equal(a, b);
    }
}
