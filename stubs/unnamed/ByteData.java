// Stand-in for protobuf's ByteString as a bytes field value: a ByteChunk.
package unnamed;

public class ByteData extends ByteChunk {
    public ByteData(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
