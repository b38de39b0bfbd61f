package unnamed;

import java.util.List;
import java.util.Objects;

/** Terms found in a document, waiting for the user to add them to the glossary or drop them. */
public final class TermReview {
    public final String documentId;
    public final List terms;

    public TermReview(String documentId, List terms) {
        this.documentId = documentId;
        this.terms = terms;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TermReview)) {
            return false;
        }
        TermReview that = (TermReview) other;
        return documentId.equals(that.documentId) && terms.equals(that.terms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentId, terms);
    }

    @Override
    public String toString() {
        return "TermReview(documentId=" + documentId + ", terms=" + terms + ")";
    }
}
