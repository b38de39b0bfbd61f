package unnamed;

/**
 * A reference to an item by its id. The term topics' header keeps the time of the last sync in
 * it (ms since the epoch), which the sync row shows next to the status.
 */
public final class ItemRef {
    public final long id;

    public ItemRef(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemRef && ((ItemRef) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ItemRef(id=" + id + ")";
    }
}
