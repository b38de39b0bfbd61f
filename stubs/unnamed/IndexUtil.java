// Stand-in for R8's unboxed-enum ordinal helper: an unboxed enum value is its ordinal plus one.
package unnamed;

public final class IndexUtil {
    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
