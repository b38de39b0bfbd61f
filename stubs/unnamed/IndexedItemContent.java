// Stand-in for the lazy-list items(list) item-content lambda: composes the item at an index (a composable item composes itself, any other shows as its text).
package unnamed;

public final class IndexedItemContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final java.util.List items;

    public IndexedItemContent(int kind, Object items) {
        this.kind = kind;
        this.items = (java.util.List) items;
    }

    /** (LazyItemScope, index, composer, changed). */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        WidgetNodes.slot(item instanceof CharSequence || item instanceof kotlin.Function ? item : String.valueOf(item), scope, (ag0) composer);
        return uz4.a;
    }
}
