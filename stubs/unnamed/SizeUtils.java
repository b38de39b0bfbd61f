// Stand-in for the geometry Size equals and toString helpers.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean equalsSize(long a, long b) {
        return a == b;
    }

    public static String toDisplayString(long size) {
        return PackedSize.describe(size);
    }
}
