// Stand-in for kotlin.collections.builders.ListBuilder (createListBuilder/build) under the name ArrayList2:
// a list over a real ListBuilder, whose list iterator is a ListBuilderIterator.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class ArrayList2<E> extends kotlin.collections.AbstractMutableList<E> implements RandomAccess {
    private List<E> list = CollectionsKt.createListBuilder();

    /** Freezes the builder (CollectionsKt.build); later writes throw. */
    ArrayList2<E> build() {
        list = CollectionsKt.build(list);
        return this;
    }

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, element);
        modCount++;
    }

    @Override
    public E removeAt(int index) {
        modCount++;
        return list.remove(index);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ListBuilderIterator<E>(list.listIterator(index));
    }
}
