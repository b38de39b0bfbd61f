package unnamed;

import java.util.List;

/** Turns a function of a list item into a function of its index in items (for lazy list keys and types). */
public final class ItemLambdaAdapter implements Callback2 {
    public final kotlin.jvm.functions.Function1 inner;
    public final int id;
    public final List items;

    public ItemLambdaAdapter(kotlin.jvm.functions.Function1 inner, int id, List items) {
        this.inner = inner;
        this.id = id;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return inner.invoke(items.get(((Number) index).intValue()));
    }
}
