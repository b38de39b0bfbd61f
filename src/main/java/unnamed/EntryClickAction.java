/*
 * Handles a tap on a transcript row by joining the row's text and translation, placing the result
 * on the system clipboard under the label "transcript", and confirming with a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.galdario.R;

/** A tap on a transcript row copies its text (and translation, on the next line) to the clipboard. */
public final class EntryClickAction implements Clock2 {
    public final Context context;
    public final String text;
    public final String translation;
    public final int kind;

    public EntryClickAction(Context context, String text, String translation, int kind) {
        this.context = context;
        this.text = text;
        this.translation = translation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null or empty translation copies the text alone; text "Hola" with translation "Hello"
        // copies "Hola\nHello".
        String copied = translation != null && !translation.isEmpty() ? text + "\n" + translation : text;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("transcript", copied));
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
