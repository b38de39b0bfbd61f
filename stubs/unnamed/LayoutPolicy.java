// Stand-in for androidx.compose.ui.layout.MeasurePolicy under another name: MeasurePolicy under the name its callers use.
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
