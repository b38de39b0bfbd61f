// Stand-in for androidx.compose.ui.Alignment's companion values under an R8 name: Start (w, horizontal) and CenterVertically (u).
package unnamed;

public final class n10 {
    public static final Object w = Alignments.START;
    public static final Object u = Alignments.CENTER_VERTICALLY;

    private n10() {
    }
}
