// Stand-in for the injection Provider<T> (javax.inject / firebase components): get() hands out the value it provides.
package unnamed;

public interface Provider<T> {
    T get();

    /** The provided value, read as a property (value) by Kotlin callers. */
    default T getValue() {
        return get();
    }
}
