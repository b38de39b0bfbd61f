// Stand-in for kotlin.text.Charsets under its own name: the real charset objects.
// Encodings and TextCharsets are this class under their names.
package unnamed;

import java.nio.charset.Charset;

public class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    protected Charsets() {
    }
}
