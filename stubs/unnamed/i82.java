// Stand-in for the firebase components Lazy under its obfuscated name i82: a Provider that asks its source once, on the first get(), and keeps the value.
package unnamed;

public final class i82<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Object value = UNSET;
    private Provider<T> source;

    public i82(Provider<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object current = value;
        if (current == UNSET) {
            synchronized (this) {
                current = value;
                if (current == UNSET) {
                    current = source.get();
                    value = current;
                    source = null;
                }
            }
        }
        return (T) current;
    }
}
