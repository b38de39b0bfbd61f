package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * What the meeting screen does with a piece of its text (the callback is given the text): kind 3
 * shares it through the share sheet, kind 4 opens it as a link, every other kind (1 the summary,
 * 2 a report section, 5 the notes, 6 a pronunciation) copies it to the clipboard and says so.
 */
public final class ContextLambda implements Callback2 {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = value == null ? "" : value.toString();
        switch (kind) {
            case 3:
                MeetingNotesKt.shareText(context, text, null);
                break;
            case 4: {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(text.trim()));
                view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(view);
                } catch (android.content.ActivityNotFoundException e) {
                    AppLog.warn("meeting", "no app opens the link", e);
                }
                break;
            }
            default: {
                Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (service instanceof ClipboardManager) {
                    ((ClipboardManager) service).setPrimaryClip(ClipData.newPlainText("meeting", text));
                    Toast.makeText(context, context.getString(app.galdario.R.string.copied), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
