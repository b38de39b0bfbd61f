package unnamed;

/**
 * Picks the language a live session shows its texts in.
 */
public final class LanguageResolver {
    public static final LanguageCatalogData catalog =
            new LanguageCatalogData(LanguageCatalog.primaryLanguages, LanguageCatalog.additionalLanguages);

    private LanguageResolver() {
    }

    /**
     * The first valid one of the meeting's language, the saved default language and the device
     * language, normalised; "en" when none is valid.
     */
    public static String resolve(String meetingLanguage, String savedLanguage, String deviceLanguage) {
        return LanguageCodes.resolve(meetingLanguage, savedLanguage, deviceLanguage);
    }
}
