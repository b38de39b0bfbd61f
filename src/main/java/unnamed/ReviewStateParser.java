package unnamed;

/**
 * Reads a review state from term-topic JSON. Only the exact wire values are accepted.
 */
public final class ReviewStateParser {
    ReviewStateParser() {
    }

    /**
     * Throws IllegalArgumentException for anything but "pending", "accepted" or "rejected".
     */
    public static ConceptReviewState parse(Object value) {
        for (ConceptReviewState state : ConceptReviewState.values()) {
            if (state.jsonValue.equals(value)) {
                return state;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
