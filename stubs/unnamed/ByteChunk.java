// Stand-in for protobuf's ByteString as the runtime code names it: wraps a real com.google.protobuf.ByteString.
package unnamed;

/**
 * Wraps a real protobuf ByteString and hands every call on to it, so size, text, equality and
 * hashing behave as the library's do.
 */
public class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk(com.google.protobuf.ByteString.EMPTY);

    public final com.google.protobuf.ByteString bytes;

    public ByteChunk(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteChunk copyFrom(byte[] data) {
        return new ByteChunk(com.google.protobuf.ByteString.copyFrom(data));
    }

    public com.google.protobuf.ByteString toProto() {
        return bytes;
    }

    public int size() {
        return bytes.size();
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    /** These bytes followed by other's. */
    public ByteChunk concat(ByteChunk other) {
        return new ByteChunk(bytes.concat(other.bytes));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteChunk && ((ByteChunk) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
