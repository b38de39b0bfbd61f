// Stand-in for an R8-outlined kotlin equality of two packed long values under an invented name.
package unnamed;

public final class LongUtils {
    private LongUtils() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
