// Stand-in for a second sorted map of Comparable keys under the name SortedMapB: SortedMapA's map, whose entry set is MapEntryView kind 2 (iterated by MapIterator kind 1).
package unnamed;

import java.util.Set;

public class SortedMapB extends SortedMapA {

    public SortedMapB() {
    }

    @Override
    public Set entrySet() {
        return new MapEntryView(this, 2);
    }
}
