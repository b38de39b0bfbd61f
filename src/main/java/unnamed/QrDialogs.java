package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The Settings screen's referral QR dialog: the QR code of the signed-in account's referral link
 * (https://links.example/r/CODE, from the account's referral_code) with the link under it, and
 * Close. Without a code it shows only the title and Close.
 */
public final class QrDialogs {
    private QrDialogs() {
    }

    public static void show(final Action0 onClose, ag0 composer, int changed) {
        GaldaRioApp app = AppLocator.requireApp();
        JSONObject account = app.accountSyncManager().account();
        String code = account == null ? "" : account.optString("referral_code", "");
        final String link = code.trim().isEmpty() ? null : "https://links.example/r/" + code.trim();
        // The bitmap is made again only when the link changes.
        boolean linkChanged = composer.changed(link);
        Object remembered = composer.rememberedValue();
        if (linkChanged || remembered == ComposerKeys.EMPTY) {
            remembered = link == null ? null : encode(link, 512);
            composer.updateRememberedValue(remembered);
        }
        final Bitmap bitmap = (Bitmap) remembered;
        kotlin.jvm.functions.Function2 closeButton = (c, ch) -> {
            ComposableLambdas.textButton(onClose, null, false, null, null, null, new ResourceLabel(R.string.close), (ag0) c, 0, 510);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            ag0 inner = (ag0) c;
            if (bitmap != null) {
                CompletedState.QrImage(new BitmapImage(bitmap), UiText.string(R.string.referral_qr_description, inner), null, inner);
            }
            if (link != null) {
                TextComposable.text(link, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        };
        FindReplaceIcons.alertDialog(onClose, closeButton, null, null, ResourceLabel.of(R.string.referral_show_qr), content, null, 0L, 0L,
                0L, 0L, null, composer, 0, 0);
    }

    /** The QR code of text as a size x size black-on-white bitmap, or null when it cannot be encoded. */
    public static Bitmap encode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
