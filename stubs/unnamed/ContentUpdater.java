// Stand-in for the restart lambda of a compose host view's Content (R8-merged lambda class; variant 10): recomposing it
// calls Content again with the same changed flags (forced).
package unnamed;

public final class ContentUpdater implements dg1 {
    public final int changed;
    public final int variant;
    public final Object target;

    public ContentUpdater(int changed, int variant, Object target) {
        this.changed = changed;
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((ComposeHostView) target).Content(changed | 1, (ComposerHandle) composer);
        return uz4.a;
    }
}
