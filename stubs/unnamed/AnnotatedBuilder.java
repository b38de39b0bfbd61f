// Stand-in for AnnotatedString.Builder: appends text, pushes and pops styles (AnnotationRange on styleStack), builds the AnnotatedString.
package unnamed;

import java.util.ArrayList;

public final class AnnotatedBuilder {
    public final StringBuilder text;
    public final ArrayList styleStack = new ArrayList();
    public final ArrayList spanStyles = new ArrayList();
    private final ArrayList paragraphStyles = new ArrayList();
    private final ArrayList annotations = new ArrayList();

    public AnnotatedBuilder() {
        this.text = new StringBuilder(16);
    }

    /** A builder that starts with the given text and all its styles and annotations. */
    public AnnotatedBuilder(AnnotatedText start) {
        this.text = new StringBuilder(start.text);
        for (Object o : start.spanStyles) {
            AnnotatedRange r = (AnnotatedRange) o;
            spanStyles.add(closed(r));
        }
        for (Object o : start.paragraphStyles) {
            paragraphStyles.add(closed((AnnotatedRange) o));
        }
        for (Object o : start.annotations) {
            annotations.add(closed((AnnotatedRange) o));
        }
    }

    private static AnnotationRange closed(AnnotatedRange r) {
        AnnotationRange m = new AnnotationRange(r.provider, r.start, r.end, 8);
        return m;
    }

    /** addStyle(style, start, end). */
    public void add(Object style, int start, int end) {
        spanStyles.add(new AnnotationRange(style, start, end, 8));
    }

    /** Closes the style pushed at index (and any pushed after it) at the current text length. */
    public void pop(int index) {
        if (index >= styleStack.size()) {
            throw new IllegalStateException(index + " should be less than " + styleStack.size());
        }
        while (styleStack.size() - 1 >= index) {
            AnnotationRange item = (AnnotationRange) styleStack.remove(styleStack.size() - 1);
            item.end = text.length();
        }
    }

    public AnnotatedText build() {
        int length = text.length();
        return new AnnotatedText(text.toString(), ranges(spanStyles, length), ranges(paragraphStyles, length),
                ranges(annotations, length));
    }

    private static ArrayList ranges(ArrayList items, int length) {
        ArrayList out = new ArrayList(items.size());
        for (Object o : items) {
            out.add(((AnnotationRange) o).toRange(length));
        }
        return out;
    }
}
