// Stand-in for R8-outlined kotlin-stdlib helpers (data-class hashCode steps, StringBuilder appends, lowercase) under an invented name: each does what the outlined code did; rememberCoroutineScope's holder (createScope) is merged in too.
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class IntHasher {
    private IntHasher() {
    }

    /** rememberCoroutineScope's remembered holder (kept in the slot just read), which R8 merged here too. */
    public static CompositionScopeHolder createScope(kotlin.coroutines.CoroutineContext context, ag0 composer) {
        return ComposeRuntime.rememberScope(context, composer);
    }

    /** (h + v) * m: one hashCode step for an int field. */
    public static int combine(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    /** (h + hash(v)) * m: one hashCode step for a long field. */
    public static int combine(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static String combine(String a, String b) {
        return a.concat(b);
    }

    public static int combineLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int hashInt(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int hashLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int mixHash(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int mixInt(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int mixLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static StringBuilder appendField(StringBuilder sb, String before, long value, String after) {
        return sb.append(before).append(value).append(after);
    }

    public static StringBuilder appendLong(StringBuilder sb, String before, long value, String after) {
        return sb.append(before).append(value).append(after);
    }

    public static String appendToString(StringBuilder sb, String before, Object value, String after) {
        return sb.append(before).append(value).append(after).toString();
    }

    public static String buildString(StringBuilder sb, String before, Object value, String after) {
        return sb.append(before).append(value).append(after).toString();
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String a, String b) {
        return a.concat(b);
    }

    public static String joinPair(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    /** String.lowercase(locale). */
    public static String lowercase(Locale locale, String text, Locale same) {
        return text.toLowerCase(locale);
    }

    /** The outlined throw of a schema that holds no extensions. */
    public static void reject(Object message) {
        throw new UnsupportedOperationException("no extensions in " + Objects.toString(message));
    }

    // ---- stringResource(id) inside a replace group of the given key (R8 merged it here) ----

    public static String stringResourceInGroup(ag0 composer, int key, int id, ag0 sameComposer, boolean unused) {
        return ComposeHelpers.groupString(composer, key, id, sameComposer, unused);
    }

    public static String stringResource(ag0 composer, int key, int id, ag0 sameComposer, boolean unused) {
        return ComposeHelpers.groupString(composer, key, id, sameComposer, unused);
    }

    public static String getStringInGroup(ag0 composer, int key, int id, ag0 sameComposer, boolean unused) {
        return ComposeHelpers.groupString(composer, key, id, sameComposer, unused);
    }
}
