/*
 * Holds a range and an index that start at -1, and an enabled flag that starts false.
 */
package unnamed;

public final class SelectionState2 {
    public final IntRangeRef range;
    public int index;
    public boolean enabled;

    public SelectionState2() {
        IntRangeRef pair = new IntRangeRef();
        pair.first = -1;
        pair.second = -1;
        range = pair;
        index = -1;
    }
}
