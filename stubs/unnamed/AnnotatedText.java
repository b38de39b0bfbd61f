// Stand-in for the text AnnotatedString: the text with its span styles, paragraph styles and annotations (links).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles == null ? Collections.emptyList() : spanStyles;
        this.paragraphStyles = paragraphStyles == null ? Collections.emptyList() : paragraphStyles;
        this.annotations = annotations == null ? Collections.emptyList() : annotations;
    }

    public AnnotatedText(String text) {
        this(text, null, null, null);
    }

    /** The annotations (AnnotatedRange of a link or tag) that intersect [0, end). */
    public List getSpans(int end) {
        ArrayList result = new ArrayList();
        for (Object o : annotations) {
            AnnotatedRange r = (AnnotatedRange) o;
            if (intersect(0, end, r.start, r.end)) {
                result.add(r);
            }
        }
        return result;
    }

    static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || (lStart == lEnd && rStart <= lStart && lStart <= rEnd)
                || (rStart == rEnd && lStart <= rStart && rStart <= lEnd);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText o = (AnnotatedText) other;
        return text.equals(o.text) && spanStyles.equals(o.spanStyles) && paragraphStyles.equals(o.paragraphStyles)
                && annotations.equals(o.annotations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, spanStyles, paragraphStyles, annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
