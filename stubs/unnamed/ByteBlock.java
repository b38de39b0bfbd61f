// Stand-in for protobuf's ByteString as messages keep their unknown fields: a ByteChunk.
package unnamed;

public class ByteBlock extends ByteChunk {
    public static final ByteBlock EMPTY = new ByteBlock(com.google.protobuf.ByteString.EMPTY);

    public ByteBlock(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }

    @Override
    public ByteBlock concat(ByteChunk other) {
        return other.isEmpty() ? this : new ByteBlock(bytes.concat(other.bytes));
    }
}
