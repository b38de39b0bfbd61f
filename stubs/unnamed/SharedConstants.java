// Stand-in for R8-merged Compose constants: Alignment values (Top, CenterVertically, Bottom, Start, TopStart) and the end-of-chain marker of a persistent ordered set's links (NO_LINK).
package unnamed;

public final class SharedConstants {
    private SharedConstants() {
    }

    /** The marker for "no previous/next element" in a persistent ordered set's links. */
    public static final SharedConstants NO_LINK = new SharedConstants();

    public static final Alignments.Vertical rowTop = Alignments.top;
    public static final Alignments.Vertical rowCenter = Alignments.centerVertically;
    public static final Alignments.Vertical rowBottom = new Alignments.Vertical(new Bias(1f));
    public static final HorizontalAlignment columnStart = Alignments.start;
    public static final Alignments.Both boxAlignment = Alignments.topStart;
    /** NavHost's default contentAlignment (TopStart). */
    public static final Alignments.Both navAlignment = Alignments.topStart;

    @Override
    public String toString() {
        return this == NO_LINK ? "EndOfChain" : super.toString();
    }
}
