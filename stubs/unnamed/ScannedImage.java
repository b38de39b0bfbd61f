// Stand-in for the graphics AndroidImageBitmap under another name: an ImageBitmap backed by an android Bitmap (a decoded scan or QR code).
package unnamed;

import android.graphics.Bitmap;

public final class ScannedImage {
    public final Bitmap bitmap;

    public ScannedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
