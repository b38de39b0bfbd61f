// Stand-in for androidx.core.view.WindowInsetsAnimationCompat under the name InsetsAnimation: an insets animation through its implementation.
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public final InsetsAnimationImpl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new InsetsAnimationImpl(typeMask, interpolator, durationMillis);
    }
}
