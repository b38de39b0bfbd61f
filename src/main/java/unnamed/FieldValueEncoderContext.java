/*
 * Encodes exactly one value for a field by forwarding it to the delegate. The field and inline
 * flag must be set on the public fields before add or addBoolean is called, and the encoded flag
 * rejects any second value.
 */
package unnamed;

import java.io.IOException;

public final class FieldValueEncoderContext implements ValueEncoderContext {
    public final ObjectEncoderDelegate delegate;
    public FieldDescriptor field;
    public boolean inline = false;
    /**
     * Once set, nothing here clears this flag.
     */
    public boolean encoded = false;

    public FieldValueEncoderContext(ObjectEncoderDelegate objectEncoderDelegate) {
        this.delegate = objectEncoderDelegate;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.delegate.encodeString(this.field, str, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // The boolean reaches the delegate as 1 or 0.
        this.delegate.encodeBoolean(this.field, z ? 1 : 0, this.inline);
        return this;
    }
}
