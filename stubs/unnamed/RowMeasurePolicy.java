// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (a Row's policy) under the name its callers use; MeasurePolicy.Layout is its value.
package unnamed;

public interface RowMeasurePolicy extends LayoutPolicy {
}
