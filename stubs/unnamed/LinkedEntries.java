// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable's PersistentOrderedSet: the first and last keys and a map from each key to its links.
package unnamed;

public final class LinkedEntries {
    /** The end-of-chain marker of an empty set (first and last key). */
    public static final Object NO_LINK = new Object() {
        @Override
        public String toString() {
            return "EndOfChain";
        }
    };
    public static final LinkedEntries EMPTY = new LinkedEntries(NO_LINK, NO_LINK, TrieMap.EMPTY);

    public final Object firstKey;
    public final Object lastKey;
    public final TrieMap map;

    public LinkedEntries(Object firstKey, Object lastKey, TrieMap map) {
        this.firstKey = firstKey;
        this.lastKey = lastKey;
        this.map = map;
    }

    public int size() {
        return map.size;
    }
}
