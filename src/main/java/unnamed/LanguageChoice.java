/*
 * A value object for a source and target code: equality and hash compare both fields, and a null
 * field equals only null.
 */
package unnamed;

/**
 * A source and target language picked together; either may still be unset.
 */
public final class LanguageChoice {
    public final String source;
    public final String target;

    public LanguageChoice(String source, String target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageChoice)) {
            return false;
        }
        LanguageChoice that = (LanguageChoice) other;
        // Order matters here: (fr, en) and (en, fr) are different choices, unlike
        // LanguageCodes.canonicalPair.
        return java.util.Objects.equals(source, that.source) && java.util.Objects.equals(target, that.target);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal choices give equal hashes.
        return java.util.Objects.hash(source, target);
    }

    @Override
    public final String toString() {
        return "LanguageChoice(source=" + source + ", target=" + target + ")";
    }
}
