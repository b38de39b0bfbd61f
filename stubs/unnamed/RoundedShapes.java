// Stand-in for the RoundedCornerShape factory and its zero-radius default under an invented name.
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static final RoundedShape defaultShape = RoundedShape.all(new DpCorner(0f));

    public static RoundedShape of(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
