// Stand-in for a wrapper base around a StateDelegate.
package unnamed;

public abstract class StateWrapper {
    public final StateDelegate delegate;

    protected StateWrapper(StateDelegate delegate) {
        this.delegate = delegate;
    }

    public StateDelegate getDelegate() {
        return delegate;
    }

    /** A copy of the wrapped state: the delegate it stands for. */
    protected Object copyState() {
        return getDelegate();
    }
}
