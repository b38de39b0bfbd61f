// Stand-in for androidx.compose.ui.layout.MeasureResult under its obfuscated name: MeasuredLayout under the name its callers use.
package unnamed;

import java.util.Map;

public class kl2 extends MeasuredLayout {
    public kl2(int width, int height, Map alignmentLines, Object placementBlock) {
        super(width, height, alignmentLines, placementBlock);
    }
}
