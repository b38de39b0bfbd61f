// Stand-in for okio.Buffer under its obfuscated name: a circular list of q54 segments from i, and its byte count j.
package unnamed;

public final class q00 {
    public q54 i;
    public long j;

    /** Appends byteCount bytes of source from offset. */
    public void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            q54 tail;
            if (i == null) {
                tail = w54.b();
                tail.f = tail;
                tail.g = tail;
                i = tail;
            } else {
                tail = i.g;
                if (tail.c == q54.SIZE || !tail.e) {
                    tail = tail.b(w54.b());
                }
            }
            int toCopy = Math.min(end - offset, q54.SIZE - tail.c);
            System.arraycopy(source, offset, tail.a, tail.c, toCopy);
            tail.c += toCopy;
            offset += toCopy;
            j += toCopy;
        }
    }
}
