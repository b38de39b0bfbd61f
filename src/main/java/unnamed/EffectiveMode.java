package unnamed;

/**
 * What the session actually translates: into the target language, or between the two languages
 * of the effective pair. A policy carries an effective pair exactly when this is PAIR.
 */
public enum EffectiveMode {
    TARGET("target"),
    PAIR("pair");

    public static final EnumList all = new EnumList(values());

    public final String key;

    EffectiveMode(String key) {
        this.key = key;
    }
}
