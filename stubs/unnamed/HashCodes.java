// Stand-in for R8-outlined kotlin-stdlib data-class hashCode steps under an invented name: (h + hash(field)) * m.
package unnamed;

import java.util.Objects;

public final class HashCodes {
    private HashCodes() {
    }

    public static int addString(String v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }

    public static int addBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combine(Object v, int h, int m) {
        return (h + Objects.hashCode(v)) * m;
    }
}
