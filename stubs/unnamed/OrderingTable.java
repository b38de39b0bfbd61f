// Stand-in for kotlin-reflect's visibility ordering (the Visibilities ORDERED_VISIBILITIES table) under the name OrderingTable.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class OrderingTable {
    private final Map<MemberVisibility, Integer> ranks = new HashMap<>();

    public OrderingTable() {
    }

    /** Adds a visibility with its rank; higher is more visible. */
    public OrderingTable put(MemberVisibility visibility, int rank) {
        ranks.put(visibility, rank);
        return this;
    }

    /** The rank difference of two listed visibilities, 0 for the same one, null when either is not listed. */
    public Integer compare(MemberVisibility first, MemberVisibility second) {
        if (first == second) {
            return 0;
        }
        Integer a = ranks.get(first);
        Integer b = ranks.get(second);
        if (a == null || b == null || a.equals(b)) {
            return null;
        }
        return a - b;
    }
}
