// Stand-in for androidx.compose.material3.ShapesKt.getValue(ShapeKeyTokens) under its R8 name: the theme's shape for a
// shape token (given by its ordinal), from the material3 default shapes.
package unnamed;

public final class w94 {
    private w94() {
    }

    /** ShapeKeyTokens in declaration order (CornerExtraLarge .. CornerSmall). */
    private static final RoundedShape[] SHAPES = {
            Shapes.rounded(28f), // CornerExtraLarge
            top(28f), // CornerExtraLargeTop
            Shapes.rounded(4f), // CornerExtraSmall
            top(4f), // CornerExtraSmallTop
            Shapes.circle, // CornerFull
            Shapes.rounded(16f), // CornerLarge
            new RoundedShape(new DpCorner(0f), new DpCorner(16f), new DpCorner(16f), new DpCorner(0f)), // CornerLargeEnd
            new RoundedShape(new DpCorner(16f), new DpCorner(0f), new DpCorner(0f), new DpCorner(16f)), // CornerLargeStart
            top(16f), // CornerLargeTop
            Shapes.rounded(12f), // CornerMedium
            CornerShape.RECTANGLE, // CornerNone
            Shapes.rounded(8f), // CornerSmall
    };

    private static RoundedShape top(float dp) {
        return new RoundedShape(new DpCorner(dp), new DpCorner(dp), new DpCorner(0f), new DpCorner(0f));
    }

    /** ShapesKt.getValue(token) read in composition (MaterialTheme.shapes). */
    public static s94 a(int token, ag0 composer) {
        return SHAPES[token];
    }
}
