// Stand-in for the text TextIndent (first-line and rest-line indents as packed TextUnits).
package unnamed;

public final class Indent {
    /**
     * Both indents are raw 0L here, whereas Compose's TextIndent.None uses 0.sp.
     */
    public static final Indent NONE = new Indent(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public Indent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Indent && ((Indent) other).firstLine == firstLine && ((Indent) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
