package unnamed;

/**
 * An entry of a picker list: a language (its English and native names and its code) or a
 * built-in meeting template (its id, label and the section instructions sent to the AI). code
 * holds the language code or the template id, name the label.
 */
public final class LanguageOption {
    public final String code;
    // The template id (the language code for language entries).
    public final String id;
    public final String name;
    public final String nativeName;
    public final String instructions;
    public final boolean experimental;

    /**
     * A language entry.
     */
    public LanguageOption(String name, String nativeName, String code, boolean experimental) {
        this.code = code;
        this.id = code;
        this.name = name;
        this.nativeName = nativeName;
        this.instructions = null;
        this.experimental = experimental;
    }

    /**
     * A meeting template entry.
     */
    public LanguageOption(String id, String label, String instructions) {
        this.code = id;
        this.id = id;
        this.name = label;
        this.nativeName = label;
        this.instructions = instructions;
        this.experimental = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption that = (LanguageOption) other;
        return experimental == that.experimental && java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(name, that.name) && java.util.Objects.equals(nativeName, that.nativeName)
                && java.util.Objects.equals(instructions, that.instructions);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code, name, nativeName, instructions, experimental);
    }

    @Override
    public final String toString() {
        return "LanguageOption(code=" + code + ", name=" + name + ")";
    }
}
