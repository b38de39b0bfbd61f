// Stand-in for the lazy-list items(list) content-type lambda: the content type of the item at an index (the default content type, null, for every item).
package unnamed;

public final class IndexedContentType implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final java.util.List items;

    public IndexedContentType(int kind, Object items) {
        this.kind = kind;
        this.items = (java.util.List) items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
