// Stand-in for the cached circle image a draw block paints (a circle bitmap of a given radius).
package unnamed;

import android.graphics.Bitmap;

public final class CircleImage {
    public final Bitmap bitmap;
    public final float radius;

    public CircleImage(Bitmap bitmap, float radius) {
        this.bitmap = bitmap;
        this.radius = radius;
    }
}
