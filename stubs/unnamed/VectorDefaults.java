// Stand-in for the vector defaults (DefaultFillType = NonZero) and the Color stability marker R8 left beside them.
package unnamed;

public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;
    public static final int fillType = 0;
    public static final int BLACK = 0;

    private VectorDefaults() {
    }
}
