/*
 * Drives one frame of a window insets animation: each animator update moves the animation to the
 * current fraction and dispatches insets built from its start and end values. Types outside the
 * mask keep their start insets, while masked types get values computed from both start and end
 * using the interpolated fraction. The builder class is picked by SDK level, and the built insets
 * go to InsetsAnimationCallbacks.dispatchOnProgress for the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int types;
    public final View view;

    public InsetsAnimationListener(InsetsAnimation animation, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int types, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsAnimation animation = this.animation;
        InsetsAnimationImpl animationImpl = animation.impl;
        // The fraction must be set first so that getInterpolatedFraction reflects this frame.
        animationImpl.setFraction(animatedFraction);
        float interpolatedFraction = animationImpl.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationCallbacks.interpolator;
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsCompat startInsets = this.startInsets;
        InsetsBuilderImpl builder;
        if (sdkInt >= 30) {
            builder = new InsetsBuilderImpl30(startInsets);
        } else if (sdkInt >= 29) {
            builder = new InsetsBuilderImpl29(startInsets);
        } else {
            builder = new InsetsBuilderImpl20(startInsets);
        }
        // Walks the single-bit types 1, 2, 4 up to 256, nine in all, and sets each on the builder
        // so the result contains every type.
        for (int type = 1; type <= 256; type <<= 1) {
            int masked = this.types & type;
            InsetsImpl startImpl = startInsets.mImpl;
            if (masked == 0) {
                builder.setInsets(type, startImpl.getInsets(type));
            } else {
                Insets inset = startImpl.getInsets(type);
                Insets endInset = this.endInsets.mImpl.getInsets(type);
                float remaining = 1.0F - interpolatedFraction;
                // Each side is start - (int)((start - end) * (1 - f) + 0.5); with start 0, end 100
                // and f 0.25 the delta is (int)(-74.5) = -74, giving 74.
                int leftDelta = (int) ((float) (inset.left - endInset.left) * remaining + 0.5);
                int topDelta = (int) ((inset.top - endInset.top) * remaining + 0.5);
                int rightDelta = (int) ((inset.right - endInset.right) * remaining + 0.5);
                int bottomDelta = (int) ((inset.bottom - endInset.bottom) * remaining + 0.5);
                // Each side is clamped so that no inset goes below zero.
                int left = Math.max(0, inset.left - leftDelta);
                int top = Math.max(0, inset.top - topDelta);
                int right = Math.max(0, inset.right - rightDelta);
                int bottom = Math.max(0, inset.bottom - bottomDelta);
                // The start Insets object is kept when no side changed, so no new Insets is
                // allocated.
                if (left != inset.left || top != inset.top || right != inset.right || bottom != inset.bottom) {
                    inset = Insets.of(left, top, right, bottom);
                }
                builder.setInsets(type, inset);
            }
        }
        WindowInsetsCompat interpolatedInsets = builder.build();
        Collections.singletonList(animation);
        InsetsAnimationCallbacks.dispatchOnProgress(this.view, interpolatedInsets);
    }
}
