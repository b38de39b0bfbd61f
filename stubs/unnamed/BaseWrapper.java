// Stand-in for the wrapper base of ForwardingWrapper: keeps the handle it wraps.
package unnamed;

public abstract class BaseWrapper {
    public final Object handle;

    protected BaseWrapper(Object handle) {
        this.handle = handle;
    }
}
