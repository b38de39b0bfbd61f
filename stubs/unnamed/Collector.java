// Stand-in for the frame block of foundation's animateScrollBy under the name Collector:
// { value, _ -> previous += scrollBy(value - previous) }, with the scroll scope (its scrollBy as
// Interpolator.interpolate) and the previous value (a FloatRef) it captures.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Collector implements Function2<Object, Object, Object> {
    public final FloatHolder previous;
    public final Interpolator scrollScope;

    public Collector(FloatHolder previous, Interpolator scrollScope) {
        this.previous = previous;
        this.scrollScope = scrollScope;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        float current = ((Number) value).floatValue();
        previous.value += scrollScope.interpolate(current - previous.value);
        return Unit.INSTANCE;
    }
}
