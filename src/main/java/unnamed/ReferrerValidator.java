package unnamed;

/**
 * The form of a partner program code (https://links.example/p/CODE) and of the claim the backend
 * gives for it: 4 to 64 letters, digits, '_' or '-'.
 */
public final class ReferrerValidator {
    public static final dv3 pattern = new dv3("[A-Za-z0-9_-]{4,64}");

    private ReferrerValidator() {
    }

    public static boolean isValid(String code) {
        return code != null && pattern.c(code);
    }
}
