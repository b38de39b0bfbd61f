// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed) under the name ReversedList: reads through the real
// reversed view (CollectionsKt.asReversed); its iterator is a ReverseIterator. bl2 is this class under its name.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ReversedList extends kotlin.collections.AbstractList {
    private final List list;
    private final List reversed;

    public ReversedList(List list) {
        this.list = list;
        this.reversed = CollectionsKt.asReversed(list);
    }

    @Override
    public int getSize() {
        return reversed.size();
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public Iterator iterator() {
        return new ReverseIterator(list.listIterator(list.size()));
    }
}
