// Stand-in for AnnotatedString.Range: an item (span style, paragraph style or annotation) over [start, end) of the text.
package unnamed;

import java.util.Objects;

public final class AnnotatedRange {
    public final Object provider;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(Object provider, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.provider = provider;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedRange)) {
            return false;
        }
        AnnotatedRange o = (AnnotatedRange) other;
        return Objects.equals(provider, o.provider) && start == o.start && end == o.end && Objects.equals(tag, o.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + provider + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
