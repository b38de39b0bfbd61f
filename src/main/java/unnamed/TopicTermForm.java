package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One spoken form of a term topic concept: the language it is heard in, its spelling, up to 16
 * pronunciations, whether recognition uses it, and its review state. The topic screen reads the
 * spelling as the source term, the pronunciations as its terms and the review state as its state.
 */
public final class TopicTermForm {
    public final String id;
    public final String language;
    public final String spelling;
    public final List pronunciations;
    public final boolean enabled;
    public final ConceptReviewState reviewState;
    // The same values under the names the topic screen reads.
    public final String sourceTerm;
    public final List terms;
    public final ConceptReviewState state;

    public TopicTermForm(String id, String language, String spelling, List pronunciations, boolean enabled,
            ConceptReviewState reviewState) {
        this.id = id;
        this.language = language;
        this.spelling = spelling;
        this.pronunciations = pronunciations;
        this.enabled = enabled;
        this.reviewState = reviewState;
        this.sourceTerm = spelling;
        this.terms = pronunciations;
        this.state = reviewState;
    }

    /**
     * A copy with some values replaced. Bit 2 of mask keeps the spelling, bit 3 the
     * pronunciations, bit 4 the enabled flag and bit 5 the review state; a clear bit takes the
     * given value. Id and language never change.
     */
    public static TopicTermForm copy(TopicTermForm form, String spelling, List pronunciations, boolean enabled,
            ConceptReviewState reviewState, int mask) {
        return new TopicTermForm(
                form.id,
                form.language,
                (mask & 4) != 0 ? form.spelling : spelling,
                (mask & 8) != 0 ? form.pronunciations : pronunciations,
                (mask & 16) != 0 ? form.enabled : enabled,
                (mask & 32) != 0 ? form.reviewState : reviewState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicTermForm)) {
            return false;
        }
        TopicTermForm that = (TopicTermForm) other;
        return id.equals(that.id) && language.equals(that.language) && spelling.equals(that.spelling)
                && pronunciations.equals(that.pronunciations) && enabled == that.enabled
                && reviewState == that.reviewState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, language, spelling, pronunciations, enabled, reviewState);
    }

    @Override
    public String toString() {
        return "TopicTermForm(id=" + id + ", language=" + language + ", spelling=" + spelling + ", pronunciations="
                + pronunciations + ", enabled=" + enabled + ", reviewState=" + reviewState + ")";
    }
}
