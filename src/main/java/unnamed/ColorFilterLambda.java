/*
 * Holds one color and a switch id, and invoke runs one of two bodies picked by that id. Id 0 takes
 * a ViewMetricsHolder, builds a circle image and a color filter for the stored color, and passes
 * both to intrinsicRequirements. Any other id takes a TermsTransaction and stores a cursor
 * selection-handle entry carrying the color.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterLambda extends ContinuationBase implements Callback2 {
    /**
     * 0 picks the circle branch, and every other value picks the selection-handle branch.
     */
    public final int switchId;
    public final long color;

    public ColorFilterLambda(long color, int switchId) {
        super(1);
        this.switchId = switchId;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0:
                {
                    ViewMetricsHolder scope = (ViewMetricsHolder) arg;
                    // The radius is half the smaller side: a size of 100 by 60 gives 30.
                    float radius = PackedSize.minDimension(scope.delegate.getSize()) / 2.0F;
                    CircleImage circle = CircleCache.createCircle(scope, radius);
                    int sdk = Build.VERSION.SDK_INT;
                    long color = this.color;
                    ColorFilter filter;
                    // On SDK 29 and up the filter comes from BlendFilterHelper. Below that, the
                    // color becomes an ARGB int and the value 5 a PorterDuff mode. Both paths get
                    // the same 5, which BlendColorFilter also keeps.
                    if (sdk >= 29) {
                        filter = BlendFilterHelper.INSTANCE.create(color, 5);
                    } else {
                        int argb = FindReplaceIcons.toArgb(color);
                        PorterDuff.Mode mode = RecordUtils.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    BlendColorFilter colorFilter = new BlendColorFilter(color, 5, filter);
                    return scope.intrinsicRequirements(new FrameCallback(radius, circle, colorFilter, 0));
                }
            default:
                {
                    TermsTransaction receiver = (TermsTransaction) arg;
                    ValueKey key = SemanticsKeys.SELECTION_HANDLE;
                    HandleType handle = HandleType.Cursor;
                    long color = this.color;
                    // This branch returns Unit, while case 0 returns whatever
                    // intrinsicRequirements gives.
                    receiver.set(key, new HandleInfo(handle, color, 2, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
