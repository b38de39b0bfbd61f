// Stand-in for AnnotatedString.Builder's MutableRange: an open style or annotation on the builder's stack (end is set when it is popped; Integer.MIN_VALUE while open).
package unnamed;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public int end;
    /** The range's tag ("" for styles). */
    public final String text;

    /** Set bits of defaultsMask select defaults: 4 end (still open), 8 tag (""). */
    public AnnotationRange(Object item, int start, int end, int defaultsMask) {
        this.item = item;
        this.start = start;
        this.end = (defaultsMask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.text = "";
    }

    /** The closed range; an open one ends at defaultEnd. */
    public AnnotatedRange toRange(int defaultEnd) {
        int e = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (e == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new AnnotatedRange(item, start, e, text);
    }
}
