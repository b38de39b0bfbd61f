/*
 * Captures the nine arguments of one ComposeHelper.render call and replays them when invoked with
 * a composer; super(2) marks it as a two-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class TextComposableLambda extends ContinuationBase implements SuspendFunction2 {
    
    public final ComposableLambda content;
    public final TextStyle style;
    public final long startTime;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 trailing;
    public final long endTime;
    public final long duration;
    public final ModifierType modifier;
    public final int changed;
    
    public TextComposableLambda(ComposableLambda content, TextStyle style, long startTime, SuspendFunction2 leading, SuspendFunction2 trailing, long endTime, long duration, ModifierType modifier, int changed) {
        super(2);
        this.content = content;
        this.style = style;
        this.startTime = startTime;
        this.leading = leading;
        this.trailing = trailing;
        this.endTime = endTime;
        this.duration = duration;
        this.modifier = modifier;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerInstance = (Composer) composer;
        ((Number) changedFlags).intValue();
        // Bit 0 is forced on before the update, so a changed value of 6 becomes 7.
        int updatedFlags = CursorUtil.updateChangedFlags(this.changed | 1);
        ComposeHelper.render(this.content, this.style, this.startTime, this.leading, this.trailing, this.endTime, this.duration, this.modifier, composerInstance, updatedFlags);
        return Unit.INSTANCE;
    }
}
