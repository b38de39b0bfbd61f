// Stand-in for animation-core's spring(dampingRatio, stiffness, visibilityThreshold) builder under an invented name (its
// defaults form: the mask, then the visibility threshold); animations here jump to their target, so the spec is the default spring.
package unnamed;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    /** spring(visibilityThreshold = threshold) with the parameters marked in mask left at their defaults. */
    public static SpringSpec spring(int mask, float visibilityThreshold) {
        return new SpringSpec(mask);
    }
}
