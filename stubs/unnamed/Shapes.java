// Stand-in for the RoundedCornerShape(dp) and CircleShape factories.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    /** CircleShape: 50% corners. */
    public static final RoundedShape circle = RoundedShape.all(new PercentCorner(50f));

    public static RoundedShape rounded(float dp) {
        return RoundedShape.all(new DpCorner(dp));
    }
}
