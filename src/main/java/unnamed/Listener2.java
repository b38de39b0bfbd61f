package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A listener that hands each value it is called with on to its target. Variant 5 is a step
 * observer: the step reported by the source is written to the target state. The text field also
 * passes this type through its input session as the field's input options, which the session
 * only carries.
 */
public final class Listener2 implements Function1 {
    public final Object target;
    public final int variant;

    public Listener2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        ((ValueState) this.target).setValue(p0);
        return Unit.INSTANCE;
    }
}
