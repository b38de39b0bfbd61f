// Stand-in for androidx.compose.ui.layout.MeasureScope (layout(width, height, alignmentLines, placementBlock)).
package unnamed;

import java.util.Map;

public interface MeasuringScope {
    /** The measure result of a layout of this size, placing its children with placementBlock. */
    default MeasuredLayout layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new kl2(width, height, alignmentLines, placementBlock);
    }
}
