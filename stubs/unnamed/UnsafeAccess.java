// Stand-in for protobuf's UnsafeUtil as the UTF-8 processor reads a byte array: plain array reads (no
// sun.misc.Unsafe). getByte takes an index; getLongLE takes BASE_OFFSET plus an index.
package unnamed;

public final class UnsafeAccess {
    /** The offset that getLongLE subtracts from its position. */
    public static final long BASE_OFFSET = 16L;

    public static byte getByte(byte[] bytes, long index) {
        return bytes[(int) index];
    }

    public static void putByte(byte[] bytes, long index, byte value) {
        bytes[(int) index] = value;
    }

    /** The eight bytes at offset - BASE_OFFSET as a little-endian long. */
    public static long getLongLE(long offset, byte[] bytes) {
        int index = (int) (offset - BASE_OFFSET);
        long result = 0;
        for (int i = 7; i >= 0; i--) {
            result = (result << 8) | (bytes[index + i] & 0xffL);
        }
        return result;
    }
}
