// Stand-in for throw helpers R8 outlined and merged: abort() for a field-set path no descriptor here implements,
// and the index-range failure of the text layer (message parts, closing char).
package unnamed;

public final class HandlerUtils {
    /** Throws: the field set reached an entry whose descriptor type has no implementation. */
    public static void abort() {
        throw new UnsupportedOperationException("field descriptors are not supported");
    }

    /** Throws IllegalArgumentException("<prefix><index><middle><bound><close>"). */
    public static void reportIndexOutOfBounds(String prefix, int index, String middle, int bound, int close) {
        throw new IllegalArgumentException(prefix + index + middle + bound + (char) close);
    }
}
