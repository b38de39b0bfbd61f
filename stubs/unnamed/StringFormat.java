// Stand-in for kotlin.text.StringsKt under an invented name: hands on to kotlin-stdlib.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }

    /** The outlined message build: prefix followed by the number. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    /** take(n), count first. */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** takeLast(n), count first. */
    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }
}
