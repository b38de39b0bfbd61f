// Stand-in for okio.ByteString under the name the Options trie builder uses (byteAt = getByte): a ByteString.
package unnamed;

public class ByteSequence extends ByteString {
    public ByteSequence(byte[] data) {
        super(data);
    }

    public static ByteSequence fromOkio(okio.ByteString bytes) {
        return new ByteSequence(bytes.toByteArray());
    }

    public byte byteAt(int pos) {
        return getByte(pos);
    }
}
