/*
 * Runs a support contact action. Kind 0 starts a mailto intent and falls back to copying when that
 * fails, and any other kind copies directly. Copying puts a plain-text clip labelled contact on
 * the clipboard and shows the copied toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.galdario.R;

/**
 * The support contact's actions: kind 0 writes to the address with the device's mail app, kind 1
 * copies the address to the clipboard.
 */
public final class CopyLambda implements Action0 {
    public final int kind;
    public final Context context;
    public final String contact;

    public CopyLambda(int kind, Context context, String contact) {
        this.kind = kind;
        this.context = context;
        this.contact = contact;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact));
            // With no mail app, startActivity throws ActivityNotFoundException, a
            // RuntimeException, so the address gets copied instead.
            try {
                context.startActivity(intent);
            } catch (RuntimeException noMailApp) {
                copy();
            }
        } else {
            copy();
        }
        return kotlin.Unit.INSTANCE;
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When no clipboard service is returned, nothing is copied and no toast is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("contact", contact));
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }
}
