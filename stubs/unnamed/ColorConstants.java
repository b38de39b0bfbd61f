// Stand-in for the graphics Color companion constants (Black) under an invented name.
package unnamed;

public final class ColorConstants {
    public static final int stableFlag = 0;
    public static final long BLACK = ColorTokens.BLACK;

    private ColorConstants() {
    }
}
