// Stand-in for okio's checkOffsetAndCount: hands on to the real check (OkHttp's copy, callable from Java).
package unnamed;

public class Bounds {
    /** Throws ArrayIndexOutOfBoundsException unless [offset, offset + byteCount) lies within size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        okhttp3.internal.Util.checkOffsetAndCount(size, offset, byteCount);
    }
}
