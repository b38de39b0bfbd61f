// Stand-in for the firebase-encoders ObjectEncoder: writes one object's fields into an ObjectEncoderContext.
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    /** value: the object to write; context: the ObjectEncoderContext to write its fields into. */
    void encode(Object value, Object context) throws IOException;
}
