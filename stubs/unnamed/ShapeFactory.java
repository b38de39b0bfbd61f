// Stand-in for RoundedCornerShape(dp) under an invented name.
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedShape rounded(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
