// Stand-in for androidx.compose.ui.Alignment.Horizontal (positions content of a given width in a given space).
package unnamed;

public interface AlignmentStrategy {
    /** The x offset of content of width size in the space packed in the high 32 bits of space. */
    int arrange(Rect2 bounds, long space, int size, BackendLayoutDirection layoutDirection);
}
