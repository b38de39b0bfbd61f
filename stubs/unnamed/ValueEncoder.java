// Stand-in for the firebase-encoders ValueEncoder: writes one value through the context it is given.
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    /** value: the value to write; context: the encoder context to write it through. */
    void encode(Object value, Object context) throws IOException;
}
