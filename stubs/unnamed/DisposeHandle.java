// Stand-in for a DisposableEffect result lambda (R8 merged several into one kind-tagged class): disposes the target it holds.
package unnamed;

public final class DisposeHandle implements DisposableResource {
    public final Object target;
    public final int kind;

    public DisposeHandle(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (target instanceof DisposableResource) {
            ((DisposableResource) target).dispose();
        } else if (target instanceof AutoCloseable) {
            try {
                ((AutoCloseable) target).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
