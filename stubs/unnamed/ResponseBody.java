// Stand-in for okhttp3.ResponseBody (content length, media type, source; string() reads it all), a name R8 also
// gave a result of the app's own (a count and a flag, the two-value constructor).
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ResponseBody implements Closeable {
    /** The app's result: how many items were changed. */
    public final int count;
    /** The app's result: its flag. */
    public final boolean flag;

    public ResponseBody() {
        this(0, false);
    }

    public ResponseBody(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    /** The number of bytes, or -1 if unknown. */
    public long getContentLength() {
        return -1L;
    }

    /** The media type, or null if unknown. */
    public MediaTypeConstants parseMediaType() {
        return null;
    }

    /** The bytes of the body; a plain body has none. */
    public BufferedSource getSource() {
        return new BufferedSourceImpl(new okio.Buffer());
    }

    /** Reads the whole body as text, in the charset of its media type (UTF-8 if none), and closes it. */
    public String string() {
        try (okio.BufferedSource source = getSource().okioSource()) {
            MediaTypeConstants mediaType = parseMediaType();
            Charset charset = mediaType == null ? StandardCharsets.UTF_8 : mediaType.charset(StandardCharsets.UTF_8);
            return source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            getSource().okioSource().close();
        } catch (IOException ignored) {
            // Closing quietly, as OkHttp does.
        }
    }
}
