// Stand-in for R8-outlined kotlin-stdlib data-class hashCode/toString helpers under an invented name: each does what the outlined code did.
package unnamed;

import java.util.Objects;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixString(String v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static StringBuilder appendValues(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
