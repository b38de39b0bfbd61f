// Stand-in for R8-outlined kotlin-stdlib StringBuilder concatenation under an invented name.
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }
}
