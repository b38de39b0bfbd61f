// Stand-in for R8-outlined kotlin-stdlib string concatenation under an invented name.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
