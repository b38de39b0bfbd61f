// Stand-in for kotlin.text.StringsKt under an invented name: hands on to kotlin-stdlib.
package unnamed;

/**
 * Forwards to kotlin.text.StringsKt; replace always matches case-sensitively.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
