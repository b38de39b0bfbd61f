// Stand-in for okio.Buffer: a circular list of real okio.Segment from head, and its byte count size, both read
// and written by callers; reading hands the segments on to a real okio.Buffer.
package unnamed;

import okio.Segment;

public class Buffer {
    public Segment head;
    public long size;

    /** Appends byteCount bytes of source from offset. */
    public void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableTail();
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
            size += toCopy;
        }
    }

    private Segment writableTail() {
        if (head == null) {
            Segment first = new Segment();
            first.next = first;
            first.prev = first;
            head = first;
            return first;
        }
        Segment tail = head.prev;
        if (tail.limit == Segment.SIZE || !tail.owner || tail.shared) {
            tail = tail.push(new Segment());
        }
        return tail;
    }

    /** Moves every byte into a new real okio.Buffer, leaving this one empty. */
    public okio.Buffer toOkio() {
        okio.Buffer out = new okio.Buffer();
        out.head = head;
        out.setSize$okio(size);
        head = null;
        size = 0;
        return out;
    }

    /** Removes and returns every byte. */
    public byte[] readByteArray() {
        return toOkio().readByteArray();
    }
}
