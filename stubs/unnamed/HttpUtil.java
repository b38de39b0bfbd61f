// Stand-in for OkHttp's internal Util: the client name used in thread and task names, and the empty byte array.
package unnamed;

public final class HttpUtil {
    public static final String clientName = okhttp3.internal.Util.okHttpName;
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
