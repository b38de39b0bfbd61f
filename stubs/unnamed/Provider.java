// Stand-in for the injection Provider<T> (javax.inject / firebase components): get() hands out the value it provides.
package unnamed;

public interface Provider<T> {
    T get();
}
