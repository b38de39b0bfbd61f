// Stand-in for androidx.compose.ui.Alignment.Vertical (e.g. a Row's verticalAlignment); Alignments.Vertical is its value class.
package unnamed;

public interface VerticalAlignment {
}
