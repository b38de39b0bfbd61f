// Stand-in for the animation-core AnimationVector1D: a one-float animation vector.
package androidx.compose.animation.core;

/**
 * Unlike Compose's AnimationVector1D, this stub has no AnimationVector superclass.
 */
public final class AnimationVector1D {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
