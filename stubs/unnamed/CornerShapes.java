// Stand-in for the RoundedCornerShapeKt factory RoundedCornerShape(dp).
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
