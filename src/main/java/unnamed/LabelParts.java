package unnamed;

/**
 * A share-code label split around the join link it contains, so the link can be drawn on its
 * own (before, link, after); a label without the link keeps all its text in before.
 */
public final class LabelParts {
    public final String before;
    public final String link;
    public final String after;

    public LabelParts(String before, String link, String after) {
        this.before = before;
        this.link = link;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelParts)) {
            return false;
        }
        LabelParts that = (LabelParts) other;
        return java.util.Objects.equals(before, that.before)
                && java.util.Objects.equals(link, that.link)
                && java.util.Objects.equals(after, that.after);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(before, link, after);
    }

    @Override
    public final String toString() {
        return "LabelParts(" + "before=" + before + ", " + "link=" + link + ", " + "after=" + after + ")";
    }
}
