// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (as b) under an R8 name: the RowKt stand-in's policy.
package unnamed;

public final class s04 {
    private s04() {
    }

    public static MeasurePolicy.Layout b(Object horizontalArrangement, Object verticalAlignment, ag0 composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
