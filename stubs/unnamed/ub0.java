// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (as a) under an R8 name: the ColumnKt stand-in's policy.
package unnamed;

public final class ub0 {
    private ub0() {
    }

    public static MeasurePolicy.Layout a(Object verticalArrangement, Object horizontalAlignment, ag0 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
