// Stand-in for androidx.compose.foundation.layout.BoxKt (Box, the Box measure policies; R8 merged the Column policy helpers into it): carries the members of its alias names (BoxLayouts, BoxPolicies, Boxes).
package unnamed;

public class BoxLayout {
    protected BoxLayout() {
    }

    /** The policy of Box(contentAlignment, propagateMinConstraints). */
    public static MeasurePolicy.Layout boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy.Layout("Box", null, alignment, propagateMinConstraints);
    }

    public static MeasurePolicy.Layout measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy.Layout rememberBox(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy.Layout boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    // The Column policy under the merged names (verticalArrangement, horizontalAlignment).
    public static MeasurePolicy.Layout boxMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout measurePolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout a(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout columnPolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Box(modifier) with no content: one empty node carrying the modifier (a bar, a dot, ...). */
    public static void box(Modifier modifier, ag0 composer, int changed) {
        final vy2 chain = sy2.a.k(modifier);
        final MeasurePolicy.Layout policy = boxMeasurePolicy(Alignments.topStart, false);
        UiNodes.emit(composer, "Box", node -> {
            LayoutNode n = (LayoutNode) node;
            n.modifier = chain;
            n.measurePolicy = policy;
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
