/*
 * Pairs a document's description with its text as a value compared on both.
 */
package unnamed;

import java.util.Objects;

/** A document with its text; the text is kept only for a ready document. */
public final class DocumentResult {
    public final DocumentMetadata metadata;
    public final String text;

    public DocumentResult(DocumentMetadata metadata, String text) {
        this.metadata = metadata;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // metadata is compared with its own equals, so both sides need non-null metadata. text may
        // be null.
        return other instanceof DocumentResult && ((DocumentResult) other).metadata.equals(metadata)
                && Objects.equals(((DocumentResult) other).text, text);
    }

    @Override
    public int hashCode() {
        return metadata.hashCode() * 31 + Objects.hashCode(text);
    }

    @Override
    public String toString() {
        // Prints the text's length instead of the text, for example "1200 chars", so the body
        // itself is never printed.
        return "DocumentResult(metadata=" + metadata + ", text=" + (text == null ? "null" : text.length() + " chars") + ")";
    }
}
