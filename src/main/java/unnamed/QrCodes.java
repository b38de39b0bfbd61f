package unnamed;

import android.graphics.Bitmap;

/** QR codes of share and referral links, drawn as the referral QR dialog draws them. */
public final class QrCodes {
    private QrCodes() {
    }

    /** The link's QR code as a 512 x 512 bitmap, or null for no link or one that cannot be encoded. */
    public static Bitmap generate(String link) {
        return link == null ? null : QrDialogs.encode(link, 512);
    }
}
