// Stand-in for the RoundedCornerShapeKt factory RoundedCornerShape(dp) under an invented name.
package unnamed;

public final class DpFactory {
    private DpFactory() {
    }

    public static RoundedShape of(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
