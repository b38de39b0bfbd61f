// Stand-in for androidx.compose.runtime.derivedStateOf under another name: a state whose value is computed on each read.
package unnamed;

public final class DerivedValues {
    private DerivedValues() {
    }

    /** The derived state: reading it runs the calculation (the whole tree recomposes on each change anyway). */
    public static final class Derived extends MutableState2 {
        private final kotlin.jvm.functions.Function0 calculation;

        Derived(kotlin.jvm.functions.Function0 calculation) {
            super(null, rg3.q);
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }

        @Override
        public void setValue(Object value) {
            throw new IllegalStateException("A derived state cannot be written");
        }
    }

    /** derivedStateOf(calculation). */
    public static Derived of(kotlin.jvm.functions.Function0 calculation) {
        return new Derived(calculation);
    }
}
