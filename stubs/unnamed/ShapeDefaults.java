// Stand-in for the RoundedCornerShape factory and its zero-radius default.
package unnamed;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final RoundedShape DEFAULT = RoundedShape.all(new DpCorner(0f));

    public static RoundedShape rounded(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
