// Stand-in for okio.ByteString: an immutable byte string whose bytes callers read as the field data; text,
// hashes, base64 and display hand on to the real okio.ByteString (toOkio()).
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    /** The bytes; a segmented subclass leaves this empty and keeps its bytes elsewhere. */
    public final byte[] data;
    /** Cached hash code, 0 until computed. */
    public transient int hashCode;
    /** Cached UTF-8 text. */
    public transient String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public static ByteString fromOkio(okio.ByteString bytes) {
        return new ByteString(bytes.toByteArray());
    }

    /** The real okio.ByteString with the same bytes. */
    public okio.ByteString toOkio() {
        return okio.ByteString.of(toByteArray());
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public String utf8() {
        String text = this.utf8;
        if (text == null) {
            text = okio.ByteString.of(data).utf8();
            this.utf8 = text;
        }
        return text;
    }

    public String base64() {
        return okio.ByteString.of(data).base64();
    }

    public String hex() {
        return okio.ByteString.of(data).hex();
    }

    /** The digest of these bytes under the named MessageDigest algorithm. */
    public ByteString hash(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    public ByteString toAsciiLowercase() {
        okio.ByteString lower = okio.ByteString.of(data).toAsciiLowercase();
        return lower.size() == data.length && Arrays.equals(lower.toByteArray(), data) ? this : new ByteString(lower.toByteArray());
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    /** The bytes as one array (no copy for a plain string). */
    public byte[] segmentsToBytes() {
        return data;
    }

    /** Appends the first byteCount bytes to the buffer. */
    public void write(Buffer buffer, int byteCount) {
        buffer.write(data, 0, byteCount);
    }

    /** True if byteCount bytes of this from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        if (offset < 0 || offset > data.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    /** True if this string's first byteCount bytes equal other's. */
    public boolean prefixEquals(int byteCount, ByteString other) {
        return other.rangeEquals(0, 0, byteCount, segmentsToBytes());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        return that.size() == data.length && that.rangeEquals(0, 0, data.length, data);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = Arrays.hashCode(data);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        return okio.ByteString.of(segmentsToBytes()).toString();
    }
}
