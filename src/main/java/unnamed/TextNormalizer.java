package unnamed;

/** Turns a language code of a transcript into the name shown in exported text ("de" gives "German"). */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String language) {
        String name = LanguageCodes.displayName(language);
        return name == null || name.trim().isEmpty() ? language : name;
    }
}
