// Stand-in for the firebase-encoders ValueEncoderContext: takes a single bare value (a string or a boolean).
package unnamed;

import java.io.IOException;

/** Implementations define add(boolean) or addBoolean(boolean); each form reaches the other. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    default ValueEncoderContext add(boolean value) throws IOException {
        return addBoolean(value);
    }

    default ValueEncoderContext addBoolean(boolean value) throws IOException {
        return add(value);
    }
}
