// Stand-in for okio's SegmentPool under its obfuscated name: keeps a few unused segments for reuse.
package unnamed;

public final class w54 {
    private static final int MAX_SIZE = 64 * 1024;
    private static q54 next;
    private static int byteCount;

    /** Takes a segment from the pool, or a new one. */
    public static synchronized q54 b() {
        q54 result = next;
        if (result == null) {
            return new q54();
        }
        next = result.f;
        result.f = null;
        byteCount -= q54.SIZE;
        return result;
    }

    /** Returns an unlinked segment to the pool; shared segments are not reused. */
    public static synchronized void a(q54 segment) {
        if (segment.f != null || segment.g != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        if (segment.d || byteCount + q54.SIZE > MAX_SIZE) {
            return;
        }
        segment.f = next;
        segment.b = 0;
        segment.c = 0;
        next = segment;
        byteCount += q54.SIZE;
    }
}
