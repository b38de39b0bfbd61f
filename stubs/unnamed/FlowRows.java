// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow: one node whose children are the content (nothing is measured, so the rows are not broken).
package unnamed;

public final class FlowRows {
    private FlowRows() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
     * overflow, content); defaults bits 1, 2, 4 leave modifier, horizontal and vertical arrangement
     * at Modifier, Start and Top.
     */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, final kotlin.jvm.functions.Function3 content, ag0 composer, int changed, int defaults) {
        final vy2 chain = (defaults & 1) != 0 || modifier == null ? sy2.a : sy2.a.k(modifier);
        Object arrangement = (defaults & 2) != 0 || horizontalArrangement == null ? Arrangements.start : horizontalArrangement;
        final MeasurePolicy.Layout policy = new MeasurePolicy.Layout("FlowRow", arrangement, Alignments.top, false);
        UiNodes.emit(composer, "Layout", node -> {
            LayoutNode n = (LayoutNode) node;
            n.modifier = chain;
            n.measurePolicy = policy;
            return kotlin.Unit.INSTANCE;
        }, (c, ch) -> {
            if (content != null) {
                content.invoke(RowScopeRef.INSTANCE, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
