package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;

/**
 * The Settings screen's invite sheet: a bottom sheet whose content is ComposableLambdaBody case 6
 * (the QR code of the signed-in account's referral link https://links.example/r/CODE, from the
 * account's referral_code, the link under it, Share with another app, Copy link and Close).
 * Without a code the sheet offers the app's own link with Try again, which reads the account again.
 */
public final class QrDialogs {
    private QrDialogs() {
    }

    public static void show(final Action0 onClose, ag0 composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        GrammarCheckSettings settings = referralSettings();
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = ComposeHelpers.mutableStateOf(settings == null, null);
            composer.updateRememberedValue(remembered);
        }
        final MutableState2 failed = (MutableState2) remembered;
        ReloadTrigger reload = new ReloadTrigger(() -> failed.setValue(referralSettings() == null));
        Clock2 close = onClose::invoke;
        BottomSheets.sheet(onClose, null, null, 0.0F, null, 0L, 0L, 0L, null, null, null,
                ComposableLambdas.remember(-1735930214, new ComposableLambdaBody(settings, context, close, failed, reload), composer),
                composer, 6, 4094);
    }

    /** The account's referral settings, or null when the signed-in account has no referral code. */
    private static GrammarCheckSettings referralSettings() {
        JSONObject account = AppLocator.requireApp().accountSyncManager().account();
        String code = account == null ? "" : account.optString("referral_code", "").trim();
        return code.isEmpty() ? null : new GrammarCheckSettings("https://links.example/r/" + code);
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
