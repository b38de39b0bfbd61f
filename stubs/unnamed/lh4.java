// Stand-in for kotlin.text.StringsKt (StringsJVM part) under its obfuscated name: hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class lh4 {
    private lh4() {
    }

    /** String.equals(other, ignoreCase). */
    public static boolean F(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
