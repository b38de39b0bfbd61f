// Stand-in for the firebase-encoders ObjectEncoderContext under the name EncodingContext: named fields written one by one (ObjectEncoderContext is the same type).
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(FieldDescriptor field, Object value) throws IOException;

    EncodingContext add(FieldDescriptor field, int value) throws IOException;

    EncodingContext add(FieldDescriptor field, long value) throws IOException;

    /** A numeric field: the same as add(field, long). */
    default EncodingContext addNumber(FieldDescriptor field, long value) throws IOException {
        return add(field, value);
    }
}
