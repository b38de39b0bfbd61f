// Stand-in for okhttp3.MediaType (with its companion's patterns): wraps a real MediaType.
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class MediaTypeConstants {
    /** type/subtype, as the real MediaType parses it. */
    public static final Pattern PATTERN = realPattern("TYPE_SUBTYPE");
    public static final Pattern typePattern = PATTERN;
    /** One ;name=value parameter, as the real MediaType parses it. */
    public static final Pattern TOKEN_PATTERN = realPattern("PARAMETER");

    public final okhttp3.MediaType mediaType;

    /** The real MediaType's own pattern of that name (kept private by OkHttp). */
    private static Pattern realPattern(String name) {
        try {
            java.lang.reflect.Field field = okhttp3.MediaType.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MediaTypeConstants(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Parses a media type; throws IllegalArgumentException if it is not one. */
    public static MediaTypeConstants get(String text) {
        return new MediaTypeConstants(okhttp3.MediaType.get(text));
    }

    /** Parses a media type, or returns null if it is not one. */
    public static MediaTypeConstants parse(String text) {
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse(text);
        return mediaType == null ? null : new MediaTypeConstants(mediaType);
    }

    public static MediaTypeConstants of(okhttp3.MediaType mediaType) {
        return mediaType == null ? null : new MediaTypeConstants(mediaType);
    }

    public static okhttp3.MediaType toOkHttp(MediaTypeConstants mediaType) {
        return mediaType == null ? null : mediaType.mediaType;
    }

    public String type() {
        return mediaType.type();
    }

    public String subtype() {
        return mediaType.subtype();
    }

    public Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaTypeConstants && ((MediaTypeConstants) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
