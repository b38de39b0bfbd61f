// Stand-in for the vector DefaultFillType (PathFillType.NonZero) as read through a Color-file holder.
package unnamed;

public final class ColorKt {
    public static final int defaultFillType = 0;

    private ColorKt() {
    }
}
