// Stand-in for kotlin-reflect's StorageManager under the name Storage: makes the lazy values descriptors are built from.
package unnamed;

public interface Storage {
    /** A value computed on first read and kept. */
    default LazyValue createLazyValue(kotlin.jvm.functions.Function0 computable) {
        return new LazyValue(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, computable);
    }
}
