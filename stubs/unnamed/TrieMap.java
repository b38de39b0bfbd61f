// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable's PersistentHashMap: an immutable hash map on a TrieNode root; put returns a new map.
package unnamed;

/**
 * Unlike the library map, which is a java.util.Map, this stub offers only get, containsKey, put,
 * remove and size.
 */
public final class TrieMap {
    public static final TrieMap EMPTY = new TrieMap(EmptyArrays.EMPTY, 0);

    public final TrieNode root;
    public final int size;

    public TrieMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    private static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    public Object get(Object key) {
        return root.get(hash(key), key, 0);
    }

    public boolean containsKey(Object key) {
        return root.containsKey(hash(key), key, 0);
    }

    public TrieMap put(Object key, Object value) {
        boolean[] added = new boolean[1];
        TrieNode r = root.put(hash(key), key, value, 0, added);
        return r == root ? this : new TrieMap(r, size + (added[0] ? 1 : 0));
    }

    public TrieMap remove(Object key) {
        TrieNode r = root.remove(hash(key), 0, key);
        if (r == root) {
            return this;
        }
        return r == null ? EMPTY : new TrieMap(r, size - 1);
    }
}
