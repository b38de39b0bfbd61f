// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope (a MeasureScope that can subcompose slots).
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Unlike Compose's SubcomposeMeasureScope, which extends MeasureScope and Density, this stub
 * declares no supertype.
 */
public interface LayoutMeasureScope {
    List subcompose(Object slotId, ContentCallback content);

    LayoutResult layout(int width, int height, Map alignmentLines, Callback2 placementBlock);

    LayoutResult layoutDelegated(int width, int height, Map alignmentLines, Callback2 placementBlock);

    BackendLayoutDirection getLayoutDirection();

    boolean isLookingAhead();
}
