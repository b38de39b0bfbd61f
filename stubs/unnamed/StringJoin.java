// Stand-in for R8-outlined kotlin-stdlib string concatenation under an invented name.
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}
