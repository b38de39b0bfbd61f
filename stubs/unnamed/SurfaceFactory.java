// Stand-in for androidx.compose.foundation.layout FlowRow (spaced by two Dp values; the callers name it surface) under the name its callers use: hands on to the FlowRow stand-in.
package unnamed;

public final class SurfaceFactory {
    private SurfaceFactory() {
    }

    /** FlowRow(modifier, horizontal spacing, vertical spacing, maxItemsInEachRow, maxLines, overflow, content). */
    public static void surface(Modifier modifier, Object horizontalSpacing, Object verticalSpacing, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, ag0 composer, int changed, int defaults) {
        Object horizontal = horizontalSpacing instanceof DpValue ? new SpacedArrangement(((DpValue) horizontalSpacing).value) : null;
        Object vertical = verticalSpacing instanceof DpValue ? new SpacedArrangement(((DpValue) verticalSpacing).value) : null;
        FlowRows.flowRow(modifier, horizontal, vertical, maxItemsInEachRow, maxLines, overflow,
                (scope, c, ch) -> {
                    WidgetNodes.slot(content, ScopeInstance.INSTANCE, (ag0) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, (horizontal == null ? 2 : 0) | (vertical == null ? 4 : 0) | (modifier == null ? 1 : 0));
    }
}
