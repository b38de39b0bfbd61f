// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (a Box's policy) under the name its callers use; MeasurePolicy.Layout is its value.
package unnamed;

public interface BoxMeasurePolicy extends LayoutPolicy {
}
