// Stand-in for the firebase-encoders proto writer that a single-value context hands its value to.
package unnamed;

import java.io.IOException;

public interface ObjectEncoderDelegate {
    /** Writes a string for field; inline: the value stands alone, with no field tag. */
    void encodeString(FieldDescriptor field, String value, boolean inline) throws IOException;

    /** Writes a boolean (1 or 0) for field. */
    void encodeBoolean(FieldDescriptor field, int value, boolean inline) throws IOException;
}
