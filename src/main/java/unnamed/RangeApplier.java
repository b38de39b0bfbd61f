/*
 * A callback that applies two spans in one call. Given a SpanBuilder, it sets firstTarget over
 * firstStart to firstEnd, then secondTarget over secondStart to secondEnd, in that order, and
 * returns Unit. An argument of any other type makes the cast throw.
 */
package unnamed;

import kotlin.Unit;

public final class RangeApplier extends FunctionBase implements Callback2 {

    public final int firstStart;
    public final int firstEnd;
    public final int secondStart;
    public final int secondEnd;
    public final SpanTarget firstTarget;
    public final SpanTarget secondTarget;

    public RangeApplier(SpanTarget firstTarget, int firstStart, int firstEnd, SpanTarget secondTarget, int secondStart, int secondEnd) {
        super(1);
        this.firstTarget = firstTarget;
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.secondTarget = secondTarget;
        this.secondStart = secondStart;
        this.secondEnd = secondEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        SpanBuilder builderObj = (SpanBuilder) obj;
        SpanBuilder.setSpan(builderObj, firstTarget, firstStart, firstEnd);
        SpanBuilder.setSpan(builderObj, secondTarget, secondStart, secondEnd);
        return Unit.INSTANCE;
    }
}
