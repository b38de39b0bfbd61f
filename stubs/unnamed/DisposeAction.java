// Stand-in for a DisposableEffect result lambda (R8 merged several into one kind-tagged class): kind 9 undoes a View.setKeepScreenOn(true).
package unnamed;

public final class DisposeAction implements DisposableResource {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 9 && target instanceof android.view.View) {
            ((android.view.View) target).setKeepScreenOn(false);
        } else if (target instanceof DisposableResource) {
            ((DisposableResource) target).dispose();
        }
    }
}
