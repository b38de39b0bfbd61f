// Stand-in for R8-outlined kotlin-stdlib StringBuilder helpers and lowercase under an invented name: each does what the outlined code did.
package unnamed;

import java.util.Locale;

public final class TextJoin {
    private TextJoin() {
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    /** Message prefix followed by the class's canonical name. */
    public static String appendClassName(Class<?> type, StringBuilder prefix) {
        return prefix.append(type.getCanonicalName()).toString();
    }

    /** Message prefix followed by the number. */
    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    /** String.lowercase(locale). */
    public static String lowercase(Locale locale, String text, Locale same) {
        return text.toLowerCase(locale);
    }
}
