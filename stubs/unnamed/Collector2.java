// Stand-in for the animation-core Animatable (as its R8-merged callers use it): a value held in a state; animations jump,
// so snapping (jumpTo) and emitting both set the value at once.
package unnamed;

public class Collector2 {
    /** The current value; writes recompose the readers. */
    public final MutableState2 valueState;
    /** The value the last jump or emit aimed at. */
    public final MutableState2 targetState;
    /** Interaction flags (press / hover / focus bits) reported to this animated value's owner. */
    public final Flags target = new Flags();

    public Collector2(Object initialValue) {
        this.valueState = new MutableState2(initialValue, rg3.q);
        this.targetState = new MutableState2(initialValue, rg3.q);
        onValue(initialValue);
    }

    /** The current value (Animatable.value). */
    public Object current() {
        return valueState.getValue();
    }

    /** Animatable.snapTo: the value becomes the target at once. */
    public Object jumpTo(Object value) {
        targetState.setValue(value);
        valueState.setValue(value);
        onValue(value);
        return uz4.a;
    }

    /** Takes the next value of a progress stream (e.g. predictive back) as the current value. */
    public Object emit(float value) {
        return jumpTo(value);
    }

    /** Called with each new value. */
    protected void onValue(Object value) {
    }

    /** The last interaction flags reported. */
    public static final class Flags {
        public int flags;

        public void update(int flags) {
            this.flags = flags;
        }
    }
}
