// Stand-in for OkHttp's EMPTY_BYTE_ARRAY: the real one.
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
