// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy): carries the members of its alias names (RowLayout, RowLayouts).
package unnamed;

public class RowKt {
    protected RowKt() {
    }

    /** The policy of Row(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy.Layout rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        // The composer and changed flags are ignored and a new policy is made on each call in this
        // stub, unlike Compose, which remembers it per arrangement and alignment.
        return new MeasurePolicy.Layout("Row", horizontalArrangement, verticalAlignment, false);
    }

    public static MeasurePolicy.Layout rowPolicy(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout rowMeasure(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout rowLayout(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout measurePolicy(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout b(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy.Layout policy(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
