// Stand-in for updateChangedFlags, the outlined composite-key-hash step of node emission, and small outlined helpers (string building, a hash step, an enum ordinal, one-entry and read-only maps), merged under one name.
package unnamed;

public final class ComposeNodeInit {
    private ComposeNodeInit() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static void applyKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void updateNode(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void updateKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void setCompoundHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void init(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    /** An outlined string concatenation. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** An outlined hash step: (hash + hash of value) * multiplier. */
    public static int mix(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The three strings in a row (the string building the share screen's listener rows call join). */
    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static void updateCompositeKey(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    /** The ordinal of an enum value. */
    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }

    /** hashMapOf(key to value) (the firebase encoders' one-entry property map). */
    public static java.util.HashMap newSingletonMap(Object key, Object value) {
        return MapFactory.singleEntry(key, value);
    }

    /** A read-only copy of map (MapsKt.toMap). */
    public static java.util.Map immutableCopy(java.util.Map map) {
        return MapFactory.freeze(map);
    }

    /** The error for a value no branch expects. */
    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    /** sb + value + end, as a String. */
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** An outlined hash step: (hash + hash of value) * multiplier. */
    public static int hashFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
