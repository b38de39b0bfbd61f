/*
 * Adapts a two-argument callback into a call of ChatMessageComposables.LazyListHost. The
 * constructor captures the scope, source, collector and handler, and each invoke casts its first
 * argument to the composer, computes fresh change flags with CursorUtil.flags(1) and passes all
 * six values on, returning Unit.
 */
package unnamed;

public final class CollectingLambda extends ContinuationBase implements BiCallback {
    public final Clock2 scope;
    public final UiModifier source;
    public final Wrapper collector;
    public final BiCallback handler;

    public CollectingLambda(Clock2 coroutineScope, UiModifier drawerState, Wrapper pivot, BiCallback modifier, int changed) {
        super(2);
        this.scope = coroutineScope;
        this.source = drawerState;
        this.collector = pivot;
        this.handler = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Number) p1).intValue();
        int changed = CursorUtil.flags(1);
        ChatMessageComposables.LazyListHost(this.scope, this.source, this.collector, this.handler, composer, changed);
        return UnitValue.INSTANCE;
    }
}
