// Stand-in for Kotlin's string-template concatenation helper: joins the parts' string forms ("null" for null).
package unnamed;

public final class Concat {
    private Concat() {
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
