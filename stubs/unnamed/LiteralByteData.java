// Stand-in for protobuf's literal ByteString (its EMPTY): a ByteData.
package unnamed;

public class LiteralByteData extends ByteData {
    public static final LiteralByteData EMPTY = new LiteralByteData(com.google.protobuf.ByteString.EMPTY);

    public LiteralByteData(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
