package unnamed;

/**
 * The language mode the user asked for: translate into one target language, translate a two-way
 * conversation pair, or let the session pick (AUTO). LanguagePolicy and PlatformAdapter switch on
 * the ordinal, so the order TARGET, PAIR, AUTO is fixed. key is the stored and logged value.
 */
public enum RecordingMode {
    TARGET("target"),
    PAIR("pair"),
    AUTO("auto");

    public static final EnumList all = new EnumList(values());

    public final String key;
    // The same key under the name settings state reads.
    public final String value;

    RecordingMode(String key) {
        this.key = key;
        this.value = key;
    }
}
