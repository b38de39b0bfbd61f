package unnamed;

/**
 * Names of languages as banners and captions show them.
 */
public final class LanguageNames {
    private LanguageNames() {
    }

    /**
     * The name of a known language ("de" gives "German"); null for a code the app does not know.
     */
    public static String displayName(String code) {
        return LanguageCodes.nameOf(code);
    }
}
