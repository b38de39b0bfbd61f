// Stand-in for protobuf's LazyStringArrayList: strings kept in list as String or ByteChunk (UTF-8), read as Strings.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Reading decodes a ByteChunk element and always stores the String back in its place, where
 * protobuf does so only for valid UTF-8.
 */
public class BackedStringList extends AbstractList implements RandomAccess {
    public final List list;

    public BackedStringList() {
        this.list = new ArrayList();
    }

    public BackedStringList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        Object element = list.get(index);
        if (element instanceof String) {
            return element;
        }
        String text = ((ByteChunk) element).toStringUtf8();
        list.set(index, text);
        return text;
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
