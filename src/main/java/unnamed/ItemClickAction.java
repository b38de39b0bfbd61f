package unnamed;

/**
 * The click action of a list item: hands the item to the list's callback. kind 17 is the language
 * list's row (the item is its Language); flag is kept for the callers that build it with one.
 */
public final class ItemClickAction implements Clock2 {
    public final int kind;
    public final Callback2 callback;
    public final Object item;
    public final boolean flag;

    public ItemClickAction(int kind, Callback2 callback, Object item, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
