// Stand-in for androidx.compose.ui.layout.MeasureResult under another name: LayoutResult (size, alignment lines, placement) under the name its callers use.
package unnamed;

import java.util.Map;

public class MeasuredLayout extends LayoutResult {
    public MeasuredLayout(int width, int height, Map alignmentLines, Object placementBlock) {
        super(width, height, alignmentLines, placementBlock);
    }
}
