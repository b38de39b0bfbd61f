// Stand-in for the text TextInputServiceAndroid: the view's input state, its live input connections, the IME and the cursor anchor monitor.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TextInputService {
    public final View view;
    public final InputMethodManagerWrapper inputMethodManager;
    public final CursorAnchorMonitor cursorAnchorMonitor;
    /** WeakReferences to the RecordingInputConnections made for this view. */
    public final List connections = new ArrayList();
    public TextLayoutState state = new TextLayoutState(TextDefaults.EMPTY, TextRanges.EMPTY, null);
    public Rect focusedRect;

    public TextInputService(View view, InputMethodManagerWrapper inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.cursorAnchorMonitor = new CursorAnchorMonitor(inputMethodManager);
    }
}
