package unnamed;

/**
 * Labels for language choices in settings and meeting screens: the language's own name
 * ("Deutsch", "日本語"), as a speaker of it would look for it.
 */
public final class LanguageLabels {
    private LanguageLabels() {
    }

    /**
     * The native name of a known language; null for an unknown or missing code.
     */
    public static String labelFor(String code) {
        if (!LanguageCodes.isValid(code)) {
            return null;
        }
        String base = LanguageCodes.normalize(code);
        for (Object entry : LanguageCatalog.allLanguages) {
            Language language = (Language) entry;
            if (language.iso.equals(base)) {
                return language.nativeName;
            }
        }
        return null;
    }

    /**
     * Like labelFor, but an unknown code is shown as the code itself.
     */
    public static String label(String code) {
        String label = labelFor(code);
        return label != null ? label : LanguageCodes.fallbackName(code);
    }
}
