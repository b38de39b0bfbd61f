// Stand-in for androidx.compose.ui.layout.MeasureScope under its obfuscated name (a Density, so it serves the insets' per-side queries).
package unnamed;

import java.util.Map;

public interface ll2 extends TextBlock {
    TextDirection getLayoutDirection();

    /** The measure result of a layout of this size, placing its children with placementBlock. */
    default kl2 layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new kl2(width, height, alignmentLines, placementBlock);
    }
}
