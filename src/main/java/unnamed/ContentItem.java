package unnamed;

/** An item of a lazily laid out list: its key, and its offset and size along the list's axis. */
public final class ContentItem {
    public final Object key;
    public final int offset;
    public final int size;

    public ContentItem(Object key, int offset, int size) {
        key.getClass();
        this.key = key;
        this.offset = offset;
        this.size = size;
    }
}
