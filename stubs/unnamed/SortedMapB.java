// Stand-in for a second sorted map of Comparable keys under the name SortedMapB (its entry set is MapEntryView kind 2, iterated by MapIterator kind 1).
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

public class SortedMapB extends AbstractMap {
    final TreeMap<Comparable, Object> entries = new TreeMap<>();

    public SortedMapB() {
    }

    @Override
    public int size() {
        return entries.size();
    }

    public Object put(Comparable key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object put(Object key, Object value) {
        return put((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Set entrySet() {
        return new MapEntryView(this, 2);
    }
}
