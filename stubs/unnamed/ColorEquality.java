// Stand-in for the graphics Color equals helper (compares packed values).
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
