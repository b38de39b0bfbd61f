package unnamed;

/**
 * Review state of a term-topic concept, form or mapping. jsonValue is the wire value; the labels
 * are picked by ordinal, and tapping the state cycles through the constants in order.
 */
public enum ConceptReviewState {
    PENDING("pending"),
    ACCEPTED("accepted"),
    REJECTED("rejected");

    public static final ReviewStateParser PARSER = new ReviewStateParser();

    public final String jsonValue;

    ConceptReviewState(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
