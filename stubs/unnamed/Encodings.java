// Stand-in for kotlin.text.Charsets under the name Encodings: the Charsets stand-in under this name (STANDARD is UTF_8).
package unnamed;

import java.nio.charset.Charset;

public final class Encodings extends Charsets {
    public static final Charset STANDARD = UTF_8;

    private Encodings() {
    }
}
