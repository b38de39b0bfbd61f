package unnamed;

/**
 * The sentence the audience screen shows above its join code, in three parts: the text before
 * the highlighted words, the highlighted words (shown emphasised; may be empty) and the rest.
 */
public final class UtteranceSettings {
    public final String prefix;
    public final String highlight;
    public final String suffix;

    public UtteranceSettings(String prefix, String highlight, String suffix) {
        this.prefix = prefix;
        this.highlight = highlight;
        this.suffix = suffix;
    }
}
