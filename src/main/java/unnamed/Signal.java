package unnamed;

/**
 * What an effect that installed a handler leaves behind, by kind: 10 takes the observer off a
 * SignalSource when the effect goes, 7 the handler off a Wrapper.
 */
public final class Signal implements DisposableResource {
    public final int kind;
    public final Object target;

    public Signal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (this.kind == 10) {
            ((SignalSource) this.target).observer = null;
            return;
        }
        if (this.kind == 7) {
            ((Wrapper) this.target).handler = null;
            return;
        }
        throw new IllegalStateException("no signal " + this.kind);
    }
}
