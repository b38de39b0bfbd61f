// Stand-in for a merged library holder: MaterialTheme.colorScheme/typography, SparseArrayCompat's DELETED marker and gc,
// Closeable.closeFinally (kotlin.io), Bytes.concat, the flow NULL marker, a path cache factory and a slot-table remove operation.
package unnamed;

public final class SparseArrays {
    /** SparseArrayCompat's marker of a deleted value. */
    public static final Object DELETED = new Object();
    /** The marker of a flow's "no value yet" (compared by identity). */
    public static final Object UNSET = new Object();

    private SparseArrays() {
    }

    public static AppColors colors(ag0 composer) {
        return Theme.colors(composer);
    }

    public static TextStyleSet typography(ag0 composer) {
        return Theme.typography(composer);
    }

    /** Closeable.closeFinally: closes, adding a failure of close to cause (or rethrowing it when cause is null). */
    public static void closeWithCause(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Bytes.concat: the arrays one after the other. */
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length = Math.addExact(length, part.length);
        }
        byte[] out = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }

    /** SparseArrayCompat.gc: moves the live entries down over the deleted ones. */
    public static void gc(SparseObjectMap map) {
        int size = map.size;
        int[] keys = map.keys;
        Object[] values = map.values;
        int live = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = value;
                    values[i] = null;
                }
                live++;
            }
        }
        map.gcPending = false;
        map.size = live;
    }

    /** A new cache of measured path segments. */
    public static PathCache create() {
        return new PathCache();
    }

    /**
     * The slot-table operation that removes the current group and forgets its remembered values. This stand-in's
     * composer keeps its slots per group path and forgets them itself, so there is nothing left to remove here.
     */
    public static void store(HeaderSet slots, PayloadData rememberManager) {
    }
}
