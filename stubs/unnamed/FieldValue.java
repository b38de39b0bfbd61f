// Stand-in for the value of a message-set item kept as unknown field: its bytes (a ByteChunk).
package unnamed;

public class FieldValue extends ByteChunk {
    public FieldValue(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
