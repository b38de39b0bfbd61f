// Stand-in for the index checks of kotlin.collections.AbstractList.Companion under the name ListChecks: hands on to kotlin-stdlib.
package unnamed;

import java.util.List;

public final class ListChecks {
    private ListChecks() {
    }

    /** checkElementIndex(index, size). */
    public static void checkIndex(int index, List list) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, list.size());
    }

    /** checkRangeIndexes(fromIndex, toIndex, size). */
    public static void checkRange(List list, int fromIndex, int toIndex) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
    }
}
