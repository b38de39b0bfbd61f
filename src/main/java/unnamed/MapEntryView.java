/*
 * Entry-set view over one of three map types, chosen by kind: 0 is a MediaReference, 1 a
 * SortedMapA and 2 a SortedMapB. Reads and writes go straight to the backing map. For size and
 * iterator, any kind other than 0 or 1 is treated as a SortedMapB. For add, clear, contains and
 * remove, only kinds 1 and 2 are handled directly, and every other kind, kind 0 included, falls to
 * the AbstractSet or AbstractCollection defaults.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntryView extends AbstractSet
{
    public final int kind;
    public final Map map;
    
    public MapEntryView(final Map map, final int kind) {
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final int size() {
        // Kind 0 reads the MediaReference's size field directly instead of calling a method.
        switch (this.kind) {
            default: {
                return ((SortedMapB)this.map).size();
            }
            case 1: {
                return ((SortedMapA)this.map).size();
            }
            case 0: {
                return ((MediaReference)this.map).size;
            }
        }
    }
    
    @Override
    public boolean add(final Object o) {
        // Kinds 1 and 2 put the entry only when the map does not already hold that key with an
        // equal value, and they report whether they did. With {a=1}, adding a=2 replaces the value
        // and returns true, while adding a=1 returns false. Other kinds use AbstractSet.add, which
        // throws UnsupportedOperationException.
        switch (this.kind) {
            default: {
                return super.add(o);
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)o;
                boolean b = false;
                if (!this.contains(entry)) {
                    ((SortedMapA)this.map).put((Comparable)entry.getKey(), entry.getValue());
                    b = true;
                }
                return b;
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry)o;
                boolean b2 = false;
                if (!this.contains(entry2)) {
                    ((SortedMapB)this.map).put((Comparable)entry2.getKey(), entry2.getValue());
                    b2 = true;
                }
                return b2;
            }
        }
    }
    
    @Override
    public void clear() {
        // Kind 0 and other unhandled kinds fall to AbstractCollection.clear, which removes entries
        // one at a time through this view's iterator.
        switch (this.kind) {
            default: {
                super.clear();
                break;
            }
            case 1: {
                ((SortedMapA)this.map).clear();
                break;
            }
            case 2: {
                ((SortedMapB)this.map).clear();
                break;
            }
        }
    }
    
    @Override
    public boolean contains(final Object o) {
        // An entry matches when the map's value for its key equals the entry's value, by identity
        // or by equals. So an entry with a null value matches whenever the map's get returns null
        // for that key. For kinds 1 and 2, an argument that is not a Map.Entry fails the cast.
        switch (this.kind) {
            default: {
                return super.contains(o);
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)o;
                final Object value = ((SortedMapA)this.map).get(entry.getKey());
                final Object value2 = entry.getValue();
                return value == value2 || (value != null && value.equals(value2));
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry)o;
                final Object value3 = ((SortedMapB)this.map).get(entry2.getKey());
                final Object value4 = entry2.getValue();
                return value3 == value4 || (value3 != null && value3.equals(value4));
            }
        }
    }
    
    @Override
    public Iterator iterator() {
        // Kinds 1 and 2 share MapIterator with mode 0 or 1, and kind 0 gets an EntryIterator over
        // the MediaReference.
        switch (this.kind) {
            default: {
                return new MapIterator((SortedMapB)this.map, 1);
            }
            case 1: {
                return new MapIterator((SortedMapA)this.map, 0);
            }
            case 0: {
                return new EntryIterator((MediaReference)this.map);
            }
        }
    }
    
    @Override
    public boolean remove(final Object o) {
        // Removes the key only when it currently maps to an equal value. With {a=1}, removing a=2
        // returns false and leaves the map unchanged.
        switch (this.kind) {
            default: {
                return super.remove(o);
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)o;
                boolean b = false;
                if (this.contains(entry)) {
                    ((SortedMapA)this.map).remove(entry.getKey());
                    b = true;
                }
                return b;
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry)o;
                boolean b2 = false;
                if (this.contains(entry2)) {
                    ((SortedMapB)this.map).remove(entry2.getKey());
                    b2 = true;
                }
                return b2;
            }
        }
    }
}
