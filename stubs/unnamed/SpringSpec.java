// Stand-in for androidx.compose.animation.core.SpringSpec (R8 merged two throw helpers into the name); animations here jump to their target, so the spring only keeps its parameters.
package unnamed;

public final class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /** The synthetic defaults constructor: the parameters marked in mask take their defaults (no bounce, medium stiffness, no threshold). */
    public SpringSpec(int mask) {
        this.dampingRatio = 1.0f;
        this.stiffness = 1500.0f;
        this.visibilityThreshold = null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio && ((SpringSpec) other).stiffness == stiffness
                && java.util.Objects.equals(((SpringSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31 + java.util.Objects.hashCode(visibilityThreshold);
    }

    /** The outlined throw of an exhaustive when with no matching branch. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The outlined throw of checkNotNull / error(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
