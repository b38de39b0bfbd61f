/*
 * Applies a zoom and a position to the platform Magnifier that PlatformMagnifier wraps. update
 * takes offsets packed into longs and unpacks x and y with PackedOffset. It shows the magnifier at
 * the source point, and also places the window at magnifierCenter when that offset is specified.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends PlatformMagnifier {
    @Override
    public final void update(long sourceCenter, long magnifierCenter, float zoom) {
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        boolean specified = OffsetUtils.isSpecified(magnifierCenter);
        Magnifier magnifier = this.magnifier;
        if (specified) {
            magnifier.show(
                    PackedOffset.getX(sourceCenter),
                    PackedOffset.getY(sourceCenter),
                    PackedOffset.getX(magnifierCenter),
                    PackedOffset.getY(magnifierCenter));
            return;
        }
        magnifier.show(PackedOffset.getX(sourceCenter), PackedOffset.getY(sourceCenter));
    }

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }
}
