// Stand-in for the derived snapshot state that derivedStateOf(calculation, policy) makes, under the name TimedEntry
// (SharedCaches.createEntry): reading it runs the calculation, as DerivedValues does.
package unnamed;

public final class TimedEntry extends MutableState2 {
    private final kotlin.jvm.functions.Function0 calculation;

    public TimedEntry(Clock calculation, MutationPolicy policy) {
        super(null, policy == null ? rg3.q : policy);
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
