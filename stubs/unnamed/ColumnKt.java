// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): carries the members of its alias names (ColumnLayout, ColumnLayouts).
package unnamed;

public class ColumnKt {
    protected ColumnKt() {
    }

    /** The policy of Column(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy.Layout columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        // Ignores composer and changed and makes a new policy on every call, whereas foundation
        // remembers it across recompositions.
        return new MeasurePolicy.Layout("Column", verticalArrangement, horizontalAlignment, false);
    }

    public static MeasurePolicy.Layout measurePolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout columnPolicy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout policy(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
