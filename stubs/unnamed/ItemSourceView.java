// Stand-in for a lazy view over an ItemSource: the first produce() asks the source once, later calls return that value.
package unnamed;

public final class ItemSourceView implements ItemSource {
    private static final Object UNSET = new Object();

    private ItemSource source;
    private volatile Object value = UNSET;

    public ItemSourceView(ItemSource source) {
        this.source = source;
    }

    @Override
    public Object produce() {
        Object current = value;
        if (current == UNSET) {
            synchronized (this) {
                current = value;
                if (current == UNSET) {
                    current = source.produce();
                    value = current;
                    // The source is not needed any more once its value is kept.
                    source = null;
                }
            }
        }
        return current;
    }
}
