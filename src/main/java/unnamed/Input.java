package unnamed;

import java.util.Objects;

/**
 * A reference document as the documents screen lists it: the backend's description, its id, and
 * the key it sorts by (the last update time).
 */
public class Input {
    public final DocumentMetadata metadata;
    public final String documentId;
    public final Long key;

    public Input(DocumentMetadata metadata) {
        this.metadata = metadata;
        this.documentId = metadata.id;
        this.key = metadata.updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Input && getClass() == other.getClass() && metadata.equals(((Input) other).metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(metadata);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + metadata + ")";
    }
}
