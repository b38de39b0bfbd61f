// Stand-in for okio.Buffer as the Options trie builder writes it (writeInt, writeAll): a Buffer.
package unnamed;

public class ByteWriter extends Buffer {
    /** Appends a big-endian 32-bit int. */
    public void writeInt32(int value) {
        write(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value}, 0, 4);
    }

    /** Moves every byte of source to the end of this buffer. */
    public void writeBytes(Buffer source) {
        byte[] bytes = source.readByteArray();
        write(bytes, 0, bytes.length);
    }
}
