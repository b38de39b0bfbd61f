/*
 * Immutable value holder for one row; equality, hash and text form all use both fields, so two
 * rows with the same term and replacement count as the same row, and either field may be null.
 */
package unnamed;

/**
 * A row of the pronunciation list: a term and what it is replaced with when spoken.
 */
public final class PronunciationRow {
    public final String term;
    public final String replacement;

    public PronunciationRow(String term, String replacement) {
        this.term = term;
        this.replacement = replacement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PronunciationRow)) {
            return false;
        }
        PronunciationRow that = (PronunciationRow) other;
        // Objects.equals treats two nulls as equal, so (term, null) equals (term, null) without
        // throwing.
        return java.util.Objects.equals(term, that.term)
                && java.util.Objects.equals(replacement, that.replacement);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(term, replacement);
    }

    @Override
    public final String toString() {
        return "PronunciationRow(" + "term=" + term + ", " + "replacement=" + replacement + ")";
    }
}
