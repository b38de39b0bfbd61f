// Stand-in for RoundedCornerShape(dp) under an invented name.
package unnamed;

public final class ShapeBox {
    private ShapeBox() {
    }

    public static RoundedShape a(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
