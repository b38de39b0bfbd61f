// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment: how a selection drag snaps its ends (type only here).
package unnamed;

public interface AdjustmentMode {
}
