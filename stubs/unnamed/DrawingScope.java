// Stand-in for the graphics DrawScope: the size being drawn and the canvas it draws on, with the image helper painters use.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class DrawingScope {
    /** The packed Size of the area being drawn. */
    public long drawSize;
    /** The canvas drawn on (may be null when nothing is drawn). */
    public PaintCanvas canvas;

    public long size() {
        return drawSize;
    }

    /** drawImage(image, srcOffset = 0, srcSize, dstOffset = 0, dstSize, alpha, colorFilter, filterQuality) with defaults. */
    public static void drawImageDefault(DrawingScope scope, BitmapImage image, long srcSize, long dstSize, float alpha,
            ColorFilter colorFilter, int filterQuality, int defaultsMask) {
        Canvas nativeCanvas = scope.canvas != null ? scope.canvas.getNativeCanvas() : null;
        if (nativeCanvas == null) {
            return;
        }
        Paint paint = new Paint(filterQuality == 0 ? 0 : Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.nativeColorFilter);
        }
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        nativeCanvas.drawBitmap(image.bitmap, src, dst, paint);
    }
}
