// Stand-in for the sub-list view of a list (fromIndex until toIndex, writes go to the list) under the name SubList.
package unnamed;

import java.util.List;

public class SubList extends java.util.AbstractList {
    private final List list;
    private final int start;
    private int end;

    public SubList(List list, int fromIndex, int toIndex) {
        this.list = list;
        this.start = fromIndex;
        this.end = toIndex;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public Object get(int index) {
        ListChecks.checkIndex(index, this);
        return list.get(start + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListChecks.checkIndex(index, this);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        // No index check here, unlike java.util sublists, which throw IndexOutOfBoundsException
        // outside 0..size.
        list.add(start + index, element);
        end++;
    }

    @Override
    public Object remove(int index) {
        ListChecks.checkIndex(index, this);
        end--;
        return list.remove(start + index);
    }
}
