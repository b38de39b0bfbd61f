package unnamed;

import java.util.Objects;

/**
 * How a concept is rendered in a target language: a source form's text in the source language
 * and the text to use in the target language, with its review state. The topic screen reads the
 * texts as source and target terms and the review state as its state.
 */
public final class TopicTermMapping {
    public final String id;
    public final String sourceLanguage;
    public final String sourceText;
    public final String targetLanguage;
    public final String targetText;
    public final ConceptReviewState reviewState;
    // The same values under the names the topic screen reads.
    public final String sourceTerm;
    public final String targetTerm;
    public final ConceptReviewState state;

    public TopicTermMapping(String id, String sourceLanguage, String sourceText, String targetLanguage,
            String targetText, ConceptReviewState reviewState) {
        this.id = id;
        this.sourceLanguage = sourceLanguage;
        this.sourceText = sourceText;
        this.targetLanguage = targetLanguage;
        this.targetText = targetText;
        this.reviewState = reviewState;
        this.sourceTerm = sourceText;
        this.targetTerm = targetText;
        this.state = reviewState;
    }

    /**
     * A copy with some values replaced. Bit 2 of mask keeps the source text, bit 4 the target
     * text and bit 5 the review state; a clear bit takes the given value. Id and languages never
     * change.
     */
    public static TopicTermMapping copy(TopicTermMapping mapping, String sourceText, String targetText,
            ConceptReviewState reviewState, int mask) {
        return new TopicTermMapping(
                mapping.id,
                mapping.sourceLanguage,
                (mask & 4) != 0 ? mapping.sourceText : sourceText,
                mapping.targetLanguage,
                (mask & 16) != 0 ? mapping.targetText : targetText,
                (mask & 32) != 0 ? mapping.reviewState : reviewState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicTermMapping)) {
            return false;
        }
        TopicTermMapping that = (TopicTermMapping) other;
        return id.equals(that.id) && sourceLanguage.equals(that.sourceLanguage) && sourceText.equals(that.sourceText)
                && targetLanguage.equals(that.targetLanguage) && targetText.equals(that.targetText)
                && reviewState == that.reviewState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sourceLanguage, sourceText, targetLanguage, targetText, reviewState);
    }

    @Override
    public String toString() {
        return "TopicTermMapping(id=" + id + ", sourceLanguage=" + sourceLanguage + ", sourceText=" + sourceText
                + ", targetLanguage=" + targetLanguage + ", targetText=" + targetText + ", reviewState="
                + reviewState + ")";
    }
}
