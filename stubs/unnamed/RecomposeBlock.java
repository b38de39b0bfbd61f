// Stand-in for the restart lambda of the foundation text-link style annotation (TextLinkScope.StyleAnnotation) under the name its callers use: runs it again with its keys, block and flags.
package unnamed;

public final class RecomposeBlock implements kotlin.jvm.functions.Function2 {
    public final RangeHighlights target;

    public final Object[] keys;

    public final Callback2 block;

    public final int flags;

    public RecomposeBlock(RangeHighlights target, Object[] keys, Callback2 block, int flags, int index) {
        this.target = target;
        this.keys = keys;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        target.renderSelectionRow(keys, block, (UiComposer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
