// Stand-in for the restart lambda of the foundation text-link composable (TextLinkScope.LinksComposables) under the name its callers use: runs it again with the flags it was called with.
package unnamed;

public final class RecomposeTrigger implements kotlin.jvm.functions.Function2 {
    public final int flags;

    public final RangeHighlights target;

    public RecomposeTrigger(int flags, int index, RangeHighlights target) {
        this.flags = flags;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        target.renderHighlights(ComposeUtils.updateChangedFlags(flags | 1), (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
