// Stand-in for R8-outlined kotlin-stdlib StringBuilder helpers under an invented name: each does what the outlined code did.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendAndClose(StringBuilder sb, int value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
