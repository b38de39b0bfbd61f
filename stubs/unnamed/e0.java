// Stand-in for the outlined kotlin-stdlib throws (when, check, require) under the obfuscated name e0.
package unnamed;

public final class e0 {
    private e0() {
    }

    public static void f() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void t(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
