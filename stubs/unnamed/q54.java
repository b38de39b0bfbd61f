// Stand-in for okio.Segment under its obfuscated name: a slice of a byte array in a circular list
// (a data, b pos, c limit, d shared, e owner, f next, g prev; a() pops it).
package unnamed;

public final class q54 {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public q54 f;
    public q54 g;

    public q54() {
        this.a = new byte[SIZE];
        this.e = true;
        this.d = false;
    }

    public q54(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.d = shared;
        this.e = owner;
    }

    /** Removes this segment from its list and returns its successor, or null if it was alone. */
    public q54 a() {
        q54 next = this.f != this ? this.f : null;
        q54 prev = this.g;
        prev.f = this.f;
        this.f.g = prev;
        this.f = null;
        this.g = null;
        return next;
    }

    /** Inserts segment after this one and returns it. */
    public q54 b(q54 segment) {
        segment.g = this;
        segment.f = this.f;
        this.f.g = segment;
        this.f = segment;
        return segment;
    }
}
