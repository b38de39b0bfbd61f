/*
 * Immutable pair of an integer index and a ByteBlock item.
 */
package unnamed;

public final class IndexedItem {
    public final int index;

    public final ByteBlock item;

    public IndexedItem(int index, ByteBlock item) {
        this.index = index;
        this.item = item;
    }
}
