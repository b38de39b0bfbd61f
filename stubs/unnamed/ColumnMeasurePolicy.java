// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (a Column's policy) under the name its callers use; MeasurePolicy.Layout is its value.
package unnamed;

public interface ColumnMeasurePolicy extends LayoutPolicy {
}
