// Stand-in for the draw cache that renders a filled circle of a radius into a bitmap (white, to be tinted by a filter).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class CircleCache {
    private CircleCache() {
    }

    public static CircleImage createCircle(Object scope, float radius) {
        int size = Math.max(1, (int) Math.ceil(radius * 2));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, radius, paint);
        return new CircleImage(bitmap, radius);
    }
}
