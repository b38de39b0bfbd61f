package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One pronunciation of a meeting term: the term (its spelling) and what it is spoken as. The id
 * is the term's id, so an entry can be found again in the meeting's terms.
 */
public final class PronunciationEntry {
    public final String termId;
    public final String term;
    public final String replacement;

    public PronunciationEntry(String termId, String term, String replacement) {
        this.termId = termId;
        this.term = term;
        this.replacement = replacement;
    }

    /** The entries of the meeting's terms: one per pronunciation, in term order. */
    public static List<PronunciationEntry> of(List<MeetingTerm> terms) {
        ArrayList<PronunciationEntry> entries = new ArrayList<>();
        for (MeetingTerm term : terms) {
            for (String pronunciation : term.pronunciations) {
                entries.add(new PronunciationEntry(term.id, term.spelling, pronunciation));
            }
        }
        return entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PronunciationEntry)) {
            return false;
        }
        PronunciationEntry that = (PronunciationEntry) other;
        return java.util.Objects.equals(termId, that.termId) && java.util.Objects.equals(term, that.term)
                && java.util.Objects.equals(replacement, that.replacement);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(termId, term, replacement);
    }

    @Override
    public String toString() {
        return "PronunciationEntry(termId=" + termId + ", term=" + term + ", replacement=" + replacement + ")";
    }
}
