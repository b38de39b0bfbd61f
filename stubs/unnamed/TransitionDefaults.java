// Stand-in for the default animation specs of androidx.compose.animation enter/exit transitions (default springs) under the name its callers use; animations jump to their target, so a spec only keeps its spring parameters.
package unnamed;

public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    /** A spring as a finite animation spec. */
    public static final class Spring implements FiniteSpec {
        public final SpringSpec spring;

        public Spring(SpringSpec spring) {
            this.spring = spring;
        }

        @Override
        public StateTracker create(SessionState2 converter) {
            return new StateTracker() {
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Spring && ((Spring) other).spring.equals(spring);
        }

        @Override
        public int hashCode() {
            return spring.hashCode();
        }
    }

    /** The spring an enter or exit part uses when it names none. */
    public static final FiniteSpec DEFAULT_SPEC = new Spring(new SpringSpec(7));

    /** The spring the transition's values use. */
    public static final FiniteSpec DEFAULT_VALUE_SPEC = new Spring(new SpringSpec(7));
}
