package unnamed;

import java.util.List;

/**
 * The content type of a lazy list item by its index (variant 9, chat messages): the message's
 * role, so that rows of one role are reused for each other.
 */
public final class TypeSelector implements Callback2 {
    public final int variant;
    public final List items;

    public TypeSelector(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((ChatMessage) this.items.get(((Number) index).intValue())).role;
    }
}
