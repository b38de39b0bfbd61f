// Stand-in for the text CursorAnchorInfoController: keeps the field's latest value, layout and bounds and, when the IME monitors the cursor, reports the selection to it as a CursorAnchorInfo.
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorMonitor {
    public final Object lock = new Object();
    private final InputMethodManagerWrapper inputMethodManager;
    public TextLayoutState textFieldValue;
    public ConfigType offsetMapping;
    public LayoutResult textLayoutResult;
    public FloatRect innerTextFieldBounds;
    public FloatRect decorationBoxBounds;
    public boolean monitorEnabled;
    public boolean hasPendingImmediateRequest;

    public CursorAnchorMonitor(InputMethodManagerWrapper inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void updateCursorAnchorInfo() {
        TextLayoutState value = textFieldValue;
        if (value == null || offsetMapping == null || textLayoutResult == null || innerTextFieldBounds == null
                || decorationBoxBounds == null) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        // Only an identity matrix, the selection and the composing text are set, while the real
        // controller maps the text to the screen and can add insertion marker and character
        // bounds.
        builder.setMatrix(new Matrix());
        builder.setSelectionRange(TextRanges.min(value.selection), TextRanges.max(value.selection));
        SelectionRange composition = value.composition;
        if (composition != null) {
            int start = TextRanges.min(composition.packedValue);
            int end = TextRanges.max(composition.packedValue);
            builder.setComposingText(start, value.annotatedString.text.substring(start, end));
        }
        inputMethodManager.getImm().updateCursorAnchorInfo((View) inputMethodManager.view, builder.build());
        hasPendingImmediateRequest = false;
    }
}
