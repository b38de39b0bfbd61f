package unnamed;

/**
 * Access links are https://links.example/a#CODE. The code travels in the fragment, so it never
 * reaches a server log; only a code of this form is taken from a link.
 */
public final class AccessLinks {
    /** 16 to 128 URL-safe characters: letters, digits, '-' and '_'. */
    public static final dv3 codePattern = new dv3("^[A-Za-z0-9_-]{16,128}$");

    private AccessLinks() {
    }
}
