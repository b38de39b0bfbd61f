package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item by its index (variant 25): the key selector applied to the
 * index-th item of the list.
 */
public final class ItemSelector implements Callback2 {
    public final Function1 keySelector;
    public final int variant;
    public final List items;

    public ItemSelector(Function1 keySelector, int variant, List items) {
        this.keySelector = keySelector;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
