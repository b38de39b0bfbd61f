/*
 * A pair whose matches compares the given values to first and second.
 */
package unnamed;

public interface MatchablePair {
    Object first();

    Object second();

    default boolean matches(Object obj, Object obj2) {
        return obj.equals(first()) && obj2.equals(second());
    }
}
