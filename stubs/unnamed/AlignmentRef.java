// Stand-in for androidx.compose.ui.Alignment (a two-axis alignment, e.g. Box contentAlignment): the root of its alias names (BoxAlignment, CornerAlignment).
package unnamed;

public interface AlignmentRef {
}
