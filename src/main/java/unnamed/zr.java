/*
 * Adapts a byte sink in one of two ways, set by the constructor and kept in i. Kind 0 wraps
 * another zr and brackets each close, flush and y call with the ge4's i() and j(), throwing
 * timeout.l(...) when j() returns true. Kind 1 writes straight to an OutputStream, calling
 * timeout.f() before each chunk and consuming the source buffer's segments itself. Checked
 * exceptions from either path leave through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class zr implements pb4 {
    /**
     * 0 for the wrapping constructor and 1 for the OutputStream one. Every method switches on this
     * value.
     */
    public final int i;
    public final ge4 j;
    /**
     * Holds a zr for kind 0 and an OutputStream for kind 1, and is cast to match.
     */
    public final Object k;

    public zr(ge4 timeout, zr delegate) {
        this.i = 0;
        this.j = timeout;
        this.k = delegate;
    }

    public zr(OutputStream out, ge4 timeout) {
        this.i = 1;
        this.k = out;
        this.j = timeout;
    }

    @Override
    public final void close() {
        try {
            int kind = this.i;
            ge4 timeout = this.j;
            Object delegate = this.k;
            switch (kind) {
                case 0: {
                    zr sink = (zr) delegate;
                    timeout.i();
                    try {
                        try {
                            // This throw is never taken. It lets the IOException handler below
                            // compile, because sink.close() declares no checked exception.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // When j() returns true, the IOException is replaced by timeout.l(e).
                            // Otherwise the original is rethrown.
                            throw timeout.j() ? timeout.l(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.j();
                        throw th;
                    }
                    // Even after a successful close, a true result from j() becomes the exception
                    // from timeout.l(null).
                    if (timeout.j()) {
                        throw timeout.l(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) delegate).close();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final sq4 d() {
        int kind = this.i;
        // Both kinds return the same stored timeout.
        return this.j;
    }

    @Override
    public final void flush() {
        try {
            int kind = this.i;
            ge4 timeout = this.j;
            Object delegate = this.k;
            switch (kind) {
                case 0: {
                    zr sink = (zr) delegate;
                    timeout.i();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw timeout.j() ? timeout.l(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.j();
                        throw th;
                    }
                    if (timeout.j()) {
                        throw timeout.l(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) delegate).flush();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        int kind = this.i;
        Object delegate = this.k;
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((zr) delegate) + ")";
            default:
                return "sink(" + ((OutputStream) delegate) + ")";
        }
    }

    @Override
    public final void y(long byteCount, q00 source) {
        try {
            int kind = this.i;
            Object delegate = this.k;
            ge4 timeout = this.j;
            switch (kind) {
                case 0:
                    kz.r(source.j, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0) {
                        q54 segment = source.i;
                        segment.getClass();
                        // Collect whole segments up to 64 KiB per timed write
                        long toWrite = 0;
                        // Sums the readable bytes (c - b) of the segments from the head, following
                        // f, until the total reaches 65536 or covers remaining. For example, with
                        // 100000 bytes in 8192-byte segments, the first pass writes 65536 and the
                        // second writes 34464. Uneven segments can push a pass past 65536 by part
                        // of one segment.
                        while (true) {
                            if (toWrite >= 65536) {
                                break;
                            }
                            toWrite += (long) (segment.c - segment.b);
                            if (toWrite >= remaining) {
                                toWrite = remaining;
                                break;
                            } else {
                                segment = segment.f;
                                segment.getClass();
                            }
                        }
                        zr sink = (zr) delegate;
                        timeout.i();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.y(toWrite, source);
                            } catch (IOException e) {
                                throw timeout.j() ? timeout.l(e) : e;
                            }
                        } catch (Throwable th) {
                            timeout.j();
                            throw th;
                        }
                        if (timeout.j()) {
                            throw timeout.l(null);
                        }
                        // remaining drops by what was handed to the delegate, so the next pass
                        // starts again from source.i.
                        remaining -= toWrite;
                    }
                    return;
                default:
                    kz.r(source.j, 0L, byteCount);
                    long remainingBytes = byteCount;
                    while (remainingBytes > 0) {
                        // f() runs before every chunk, not once per call.
                        timeout.f();
                        q54 head = source.i;
                        head.getClass();
                        // Each chunk is limited to the head segment. For example, 10000 bytes
                        // against an 8192-byte head writes 8192 and then 1808.
                        int min = (int) Math.min(remainingBytes, head.c - head.b);
                        ((OutputStream) delegate).write(head.a, head.b, min);
                        int pos = head.b + min;
                        head.b = pos;
                        long written = (long) min;
                        remainingBytes -= written;
                        // source.j is kept equal to the bytes left in the buffer as they are
                        // written out.
                        source.j -= written;
                        // Once a segment is exhausted, the head moves to head.a() and the used
                        // segment is handed to w54.a.
                        if (pos == head.c) {
                            source.i = head.a();
                            w54.a(head);
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration. The RuntimeException return
     * type lets callers write throw rethrow(th), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
