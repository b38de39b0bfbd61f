/*
 * Walks a MediaReference by position and acts as its own Map.Entry. next() advances index and
 * returns this same object, so getKey, getValue and setValue read or write the map at the current
 * index. entryValid is set by next() and cleared by remove(). While it is false, the entry methods
 * log through Log2.error and return false, null or 0 instead of touching the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {

    /**
     * True only between a next() and the following remove(). It guards every entry accessor and
     * remove().
     */
    public boolean entryValid;
    public final MediaReference map;
    public int lastIndex;
    public int index;

    public EntryIterator(MediaReference map) {
        this.map = map;
        // Index of the last element to visit. For an empty map this is -1, and since index -1 is
        // not below -1, hasNext() is false from the start.
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    public final boolean equals(Object obj) {
        if (this.entryValid) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry)obj;
            if (!ChatMessageComposables.safeEquals(entry.getKey(), this.getKey())) {
                return false;
            }
            if (!ChatMessageComposables.safeEquals(entry.getValue(), this.getValue())) {
                return false;
            }
            return true;
        }
        Log2.error("This container does not support retaining Map.Entry objects");
        return false;
    }

    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        Log2.error("This container does not support retaining Map.Entry objects");
        return null;
    }

    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        Log2.error("This container does not support retaining Map.Entry objects");
        return null;
    }

    public final boolean hasNext() {
        if (this.index < this.lastIndex) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int n = 0;
        if (this.entryValid) {
            Object object = this.getKey();
            // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting
            // as 0. For example, key hash 5 and value hash 3 give 6.
            int n2 = object != null ? object.hashCode() : 0;
            object = this.getValue();
            if (object != null) {
                n = object.hashCode();
            }
            return n2 ^ n;
        }
        Log2.error("This container does not support retaining Map.Entry objects");
        return 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            ++this.index;
            this.entryValid = true;
            return this;
        }
        // Past the last element, Logger2.fail() is called. If it returns, next() yields null.
        Logger2.fail();
        return null;
    }

    public final void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            // Stepping both counters back makes the next next() land on the same index again. With
            // 3 entries, removing at index 0 leaves index -1 and lastIndex 1, so two more next()
            // calls remain.
            --this.index;
            --this.lastIndex;
            this.entryValid = false;
        } else {
            // Calling remove() twice in a row, or before any next(), throws IllegalStateException,
            // as the Iterator contract requires.
            throw new IllegalStateException();
        }
    }

    public final Object setValue(Object object) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, object);
        }
        Log2.error("This container does not support retaining Map.Entry objects");
        return null;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // When entryValid is false and Log2.error returns, both getters yield null, so the text is
        // null=null.
        stringBuilder.append(this.getKey());
        stringBuilder.append('=');
        stringBuilder.append(this.getValue());
        return stringBuilder.toString();
    }
}
