// Stand-in for R8-outlined kotlin-stdlib data-class hashCode/toString helpers under an invented name: each does what the outlined code did.
package unnamed;

public final class NumericSupport {
    private NumericSupport() {
    }

    public static int hashInt(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int hashLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static StringBuilder appendLong(StringBuilder sb, String before, long value, String after) {
        return sb.append(before).append(value).append(after);
    }

    /** Appends the class's name to a message prefix. */
    public static String withClassName(Class<?> type, StringBuilder prefix) {
        return prefix.append(type.getCanonicalName()).toString();
    }
}
