// Stand-in for the copyOfRange end-index check of kotlin.collections.ArraysKt under the name RangeCheck: hands on to kotlin-stdlib.
package unnamed;

public final class RangeCheck {
    private RangeCheck() {
    }

    /** copyOfRangeToIndexCheck(toIndex, size). */
    public static void checkEnd(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
