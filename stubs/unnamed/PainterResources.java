// Stand-in for the ui painterResource(id): the drawable resource as a bitmap painter.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PainterResources {
    private PainterResources() {
    }

    public static PainterBase painterResource(int id, ag0 composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Drawable drawable = context.getDrawable(id);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any drawable other than a bitmap is rasterized here at its intrinsic size; Compose
            // gives a vector painter for vector XML.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return new BitmapPainter(new BitmapImage(bitmap), ((long) bitmap.getWidth() << 32) | (bitmap.getHeight() & 0xFFFFFFFFL));
    }
}
