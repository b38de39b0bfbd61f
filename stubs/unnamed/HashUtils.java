// Stand-in for R8-outlined kotlin-stdlib helpers (data-class hashCode steps and toString/StringBuilder appends) under an invented name: each does what the outlined code did.
package unnamed;

import java.util.Objects;

public final class HashUtils {
    private HashUtils() {
    }

    /** (h + hash(v)) * m: one hashCode step for an object field (null hashes to 0). */
    public static int combine(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combine(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int accumulate(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineHash(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineList(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineString(String v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashString(String v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int combineBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int hashBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int finish(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int mixFloat(int h, int m, float v) {
        return (h + Float.hashCode(v)) * m;
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, Object b, String c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder buildPrefix(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concat(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
