// Stand-in for R8-outlined kotlin-stdlib data-class hashCode/toString helpers under an invented name: each does what the outlined code did.
package unnamed;

import java.util.Objects;

public final class StringSupport {
    private StringSupport() {
    }

    public static int hashString(String v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int hashBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
