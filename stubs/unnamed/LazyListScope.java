// Stand-in for androidx.compose.foundation.lazy.LazyListScope (LazyListIntervalContent): keeps the items its content adds, in order, for the lazy list to compose; the one concrete class of the lazy scope names (LazyListScope, LazyScope, ItemListScope, ra2).
package unnamed;

import java.util.ArrayList;

public class LazyListScope implements LazyScope, ra2 {
    /** One interval: count items with their key and content-type functions and their content. */
    public static final class Interval {
        public final int count;
        /** item(): the single item's key (null: its index). */
        public final Object key;
        /** items(): index to key (null: the index). */
        public final kotlin.jvm.functions.Function1 keyOf;
        public final Object content;
        /** true for items(count, ...) (content takes the index), false for item(...). */
        public final boolean indexed;

        Interval(int count, Object key, kotlin.jvm.functions.Function1 keyOf, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.keyOf = keyOf;
            this.content = content;
            this.indexed = indexed;
        }
    }

    public final ArrayList<Interval> intervals = new ArrayList<>();

    public LazyListScope() {
    }

    /** item$default(scope, key, content, mask), as LazyScope.item. */
    public static void item(LazyListScope scope, Object key, Object content, int defaults) {
        LazyScope.item(scope, key, content, defaults);
    }

    @Override
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, key, null, content, false));
    }

    @Override
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        intervals.add(new Interval(count, null, key, itemContent, true));
    }

    /** The number of items of all intervals. */
    public int itemCount() {
        int n = 0;
        for (Interval interval : intervals) {
            n += interval.count;
        }
        return n;
    }

    /**
     * Composes every item in order (last first when reversed), each in a group keyed by its key (or its place in the
     * list), so an item keeps its remembered state while it stays in the list.
     */
    public void composeItems(ag0 composer, boolean reversed) {
        int total = itemCount();
        for (int n = 0; n < total; n++) {
            int position = reversed ? total - 1 - n : n;
            int first = 0;
            for (Interval interval : intervals) {
                if (position < first + interval.count) {
                    int i = position - first;
                    Object key = interval.indexed ? (interval.keyOf != null ? interval.keyOf.invoke(i) : null) : interval.key;
                    composer.startMovableGroup(-1237223612, key != null ? key : "#" + position);
                    if (interval.indexed) {
                        invokeIndexed(interval.content, i, composer);
                    } else {
                        WidgetNodes.slot(interval.content, ScopeInstance.INSTANCE, composer);
                    }
                    composer.endMovableGroup();
                    break;
                }
                first += interval.count;
            }
        }
    }

    private static void invokeIndexed(Object content, int index, ag0 composer) {
        if (content instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) content).invoke(ScopeInstance.INSTANCE, index, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(index, composer, 0);
        }
    }
}
