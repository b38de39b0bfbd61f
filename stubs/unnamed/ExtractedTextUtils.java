// Stand-in for the text-input helper that turns a TextFieldValue into the IME's ExtractedText.
package unnamed;

import android.view.inputmethod.ExtractedText;

public final class ExtractedTextUtils {
    private ExtractedTextUtils() {
    }

    public static ExtractedText toExtractedText(TextLayoutState state) {
        ExtractedText extracted = new ExtractedText();
        String text = state.annotatedString.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = TextRanges.min(state.selection);
        extracted.selectionEnd = TextRanges.max(state.selection);
        extracted.flags = text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
