/*
 * Response body that wraps a buffered source with a fixed content length and an optional media
 * type string. parseMediaType parses the string on each call.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MediaContent extends ResponseBody {
    public final String mediaTypeString;
    public final long contentLength;
    public final BufferedSourceImpl source;

    public MediaContent(String str, long j, BufferedSourceImpl bufferedSource) {
        this.mediaTypeString = str;
        this.contentLength = j;
        this.source = bufferedSource;
    }

    @Override // unnamed.ResponseBody
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override // unnamed.ResponseBody
    public final MediaTypeConstants parseMediaType() {
        String str = this.mediaTypeString;
        // Returns null when there is no type string. A malformed string also gives null, because
        // the IllegalArgumentException is caught rather than passed to the caller.
        if (str != null) {
            Pattern pattern = MediaTypeConstants.PATTERN;
            try {
                return ArrayUtils2.toMediaType(str);
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    @Override // unnamed.ResponseBody
    public final BufferedSource getSource() {
        return this.source;
    }
}
