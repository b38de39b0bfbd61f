// Stand-in for kotlin.text.StringsKt under its obfuscated name: hands on to kotlin-stdlib.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class eh4 {
    private eh4() {
    }

    /** isBlank. */
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim. */
    public static CharSequence s0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(vararg chars) with one char. */
    public static String v0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** removePrefix, prefix first. */
    public static String f0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** contains(other), case-sensitive. */
    public static boolean P(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** take(n), count first. */
    public static String q0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** split(vararg delimiters), no limit, case-sensitive. */
    public static List<String> k0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
