package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Images of scan codes kept as PNG bytes. */
public final class ScanImages {
    private ScanImages() {
    }

    /** The image that the bytes hold, null without bytes or when they are no image. */
    public static Bitmap toBitmap(byte[] imageData) {
        return imageData == null ? null : BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }
}
