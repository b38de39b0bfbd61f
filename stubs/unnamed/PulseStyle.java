// Stand-in for the draw helper of the pulse indicator: the radius of its scope (half the shorter side) and drawCircle.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class PulseStyle {
    private final DrawingScope scope;

    public PulseStyle(DrawingScope scope) {
        this.scope = scope;
    }

    public float getRadius() {
        return PackedSize.minDimension(scope.size()) / 2.0f;
    }

    /** drawCircle(color, radius, center = centre of the scope) with defaults for the rest. */
    public static void drawPulse(DrawingScope scope, long color, float radius, float alpha, int defaultsMask) {
        Canvas nativeCanvas = scope.canvas != null ? scope.canvas.getNativeCanvas() : null;
        if (nativeCanvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorTokens.toArgb(color));
        long size = scope.size();
        nativeCanvas.drawCircle(PackedSize.getWidth(size) / 2f, PackedSize.getHeight(size) / 2f, radius, paint);
    }
}
