// Stand-in for kotlin.text.Charsets under the name TextCharsets: the Charsets stand-in under this name (DEFAULT is UTF_8, Kotlin's default).
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets extends Charsets {
    public static final Charset DEFAULT = UTF_8;

    private TextCharsets() {
    }
}
