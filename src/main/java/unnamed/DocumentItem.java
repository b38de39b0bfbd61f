package unnamed;

import java.util.Objects;

/** A document opened on the documents screen: its description and, once ready, its text. */
public final class DocumentItem extends Input {
    public final String text;

    public DocumentItem(DocumentMetadata metadata, String text) {
        super(metadata);
        this.text = text;
    }

    public static DocumentItem of(DocumentResult result) {
        return new DocumentItem(result.metadata, result.text);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(text, ((DocumentItem) other).text);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hashCode(text);
    }
}
