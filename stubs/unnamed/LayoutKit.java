// Stand-in for R8-merged Compose members: Arrangement values (Start, Top, Center) and the infinite transition (rememberInfiniteTransition, animateFloat); animations jump to their target.
package unnamed;

public final class LayoutKit {
    private LayoutKit() {
    }

    public static final Arrangements.Fixed rowStart = Arrangements.Fixed.START;
    public static final Arrangements.Fixed columnTop = Arrangements.Fixed.TOP;
    public static final Arrangements.Fixed columnCenter = Arrangements.Fixed.CENTER;

    /** rememberInfiniteTransition(label): one transition kept in the composition. */
    public static Animator infiniteTransition(String label, ag0 composer, int changed) {
        composer.V(1013651573);
        Object transition = composer.K();
        if (transition == vf0.a) {
            transition = new Animator(label);
            composer.f0(transition);
        }
        composer.p(false);
        return (Animator) transition;
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label): the value stands at its target. */
    public static AnimatedValue animateFloat(Animator transition, float initialValue, float targetValue, Object animationSpec, String label,
            ag0 composer, int changed, int defaults) {
        composer.V(-644770905);
        Object value = composer.K();
        if (value == vf0.a) {
            value = new AnimatedFloat(targetValue);
            composer.f0(value);
        }
        AnimatedValue animated = (AnimatedValue) value;
        Object current = animated.state.getValue();
        if (!(current instanceof Float) || (Float) current != targetValue) {
            animated.state.setValue(targetValue);
        }
        composer.p(false);
        return animated;
    }
}
