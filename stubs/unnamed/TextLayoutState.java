// Stand-in for the text TextFieldValue: the field's AnnotatedString, its selection (packed TextRange) and its optional composition range. The code reads the text as annotatedString, value and text, and the selection as selection and packed.
package unnamed;

import java.util.Objects;

public final class TextLayoutState {
    public final AnnotatedText annotatedString;
    public final AnnotatedText value;
    public final AnnotatedText text;
    public final long selection;
    public final long packed;
    public final SelectionRange composition;

    public TextLayoutState(AnnotatedText annotatedString, long selection, SelectionRange composition) {
        int length = annotatedString.text.length();
        // The selection is coerced into [0, length].
        long coerced = TextRanges.pack(Math.max(0, Math.min(TextRanges.start(selection), length)),
                Math.max(0, Math.min(TextRanges.end(selection), length)));
        this.annotatedString = annotatedString;
        this.value = annotatedString;
        this.text = annotatedString;
        this.selection = coerced;
        this.packed = coerced;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutState)) {
            return false;
        }
        TextLayoutState o = (TextLayoutState) other;
        return selection == o.selection && Objects.equals(composition, o.composition)
                && annotatedString.equals(o.annotatedString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotatedString, selection, composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString + "', selection=" + TextRanges.describe(selection)
                + ", composition=" + composition + ')';
    }
}
