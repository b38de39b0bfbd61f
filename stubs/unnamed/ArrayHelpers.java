// Stand-in for kotlin.collections.ArraysKt under the name ArrayHelpers: the ArrayUtils stand-in under this name.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers extends ArrayUtils {
    private ArrayHelpers() {
    }

    /** take. */
    public static <T> List<T> takeFirst(T[] array, int n) {
        return ArraysKt.take(array, n);
    }

    /** fill with zeros. */
    public static void wipe(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }
}
