package unnamed;

/**
 * Word counts of transcript text in a language: scripts written without spaces (Han, kana, Thai)
 * count one word per character, others one per run of letters or digits.
 */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static int countWords(String language, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        return EngineManager.countMatches(language == null ? "" : language, text);
    }
}
