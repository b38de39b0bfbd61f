// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable's persistent hash map TrieNode: a compressed hash trie node (keys and values in pairs, then child nodes), never changed once built.
package unnamed;

import java.util.Objects;

public class TrieNode {
    static final int BITS = 5;
    static final int MAX_SHIFT = 30;

    /** dataMap: one bit per index segment that holds a key/value pair. */
    public final int bitmap;
    /** nodeMap: one bit per index segment that holds a child node. */
    public final int nodeMap;
    /** Pairs of key and value for the bitmap's bits, then child nodes (in reverse bit order); a collision node holds pairs only. */
    public final Object[] entries;
    public final Object[] buffer;
    /** The owner of a node being edited (nodes here are never edited in place). */
    public final Object id;

    protected TrieNode(int bitmap, int nodeMap, Object[] entries) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.entries = entries;
        this.buffer = entries;
        // The owner is always null in this stub, while the library's node can record the builder
        // that owns it (a MutabilityOwnership) so that builder may edit it in place.
        this.id = null;
    }

    private static EmptyArrays node(int bitmap, int nodeMap, Object[] entries) {
        return new EmptyArrays(bitmap, nodeMap, entries);
    }

    private static int segment(int hash, int shift) {
        return (hash >>> shift) & 0x1f;
    }

    private int entryIndex(int mask) {
        return 2 * Integer.bitCount(bitmap & (mask - 1));
    }

    private int nodeIndex(int mask) {
        return entries.length - 1 - Integer.bitCount(nodeMap & (mask - 1));
    }

    private TrieNode childAt(int index) {
        return (TrieNode) entries[index];
    }

    private boolean isCollision(int shift) {
        return shift > MAX_SHIFT;
    }

    /** The value for the key, or null. */
    public Object get(int hash, Object key, int shift) {
        if (isCollision(shift)) {
            for (int i = 0; i < entries.length; i += 2) {
                if (Objects.equals(entries[i], key)) {
                    return entries[i + 1];
                }
            }
            return null;
        }
        int mask = 1 << segment(hash, shift);
        if ((bitmap & mask) != 0) {
            int i = entryIndex(mask);
            return Objects.equals(entries[i], key) ? entries[i + 1] : null;
        }
        if ((nodeMap & mask) != 0) {
            return childAt(nodeIndex(mask)).get(hash, key, shift + BITS);
        }
        return null;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        if (isCollision(shift)) {
            for (int i = 0; i < entries.length; i += 2) {
                if (Objects.equals(entries[i], key)) {
                    return true;
                }
            }
            return false;
        }
        int mask = 1 << segment(hash, shift);
        if ((bitmap & mask) != 0) {
            return Objects.equals(entries[entryIndex(mask)], key);
        }
        return (nodeMap & mask) != 0 && childAt(nodeIndex(mask)).containsKey(hash, key, shift + BITS);
    }

    /** The node with the key set to the value; this node when nothing changes. Sets added[0] when the key is new. */
    public TrieNode put(int hash, Object key, Object value, int shift, boolean[] added) {
        if (isCollision(shift)) {
            for (int i = 0; i < entries.length; i += 2) {
                if (Objects.equals(entries[i], key)) {
                    if (entries[i + 1] == value) {
                        return this;
                    }
                    Object[] copy = entries.clone();
                    copy[i + 1] = value;
                    return node(0, 0, copy);
                }
            }
            Object[] copy = new Object[entries.length + 2];
            System.arraycopy(entries, 0, copy, 0, entries.length);
            copy[entries.length] = key;
            copy[entries.length + 1] = value;
            added[0] = true;
            return node(0, 0, copy);
        }
        int mask = 1 << segment(hash, shift);
        if ((bitmap & mask) != 0) {
            int i = entryIndex(mask);
            Object k = entries[i];
            if (Objects.equals(k, key)) {
                if (entries[i + 1] == value) {
                    return this;
                }
                Object[] copy = entries.clone();
                copy[i + 1] = value;
                return node(bitmap, nodeMap, copy);
            }
            // Two keys in one segment: move them into a child node.
            TrieNode child = pair(k == null ? 0 : k.hashCode(), k, entries[i + 1], hash, key, value, shift + BITS);
            added[0] = true;
            int dataLen = 2 * Integer.bitCount(bitmap);
            int newNodeMap = nodeMap | mask;
            Object[] copy = new Object[entries.length - 1];
            // the other pairs, in order
            System.arraycopy(entries, 0, copy, 0, i);
            System.arraycopy(entries, i + 2, copy, i, dataLen - i - 2);
            // the nodes, the lowest bit last, with the new child at its place
            int newLen = copy.length;
            for (int bit = 0; bit < 32; bit++) {
                int m = 1 << bit;
                if ((newNodeMap & m) == 0) {
                    continue;
                }
                int at = newLen - 1 - Integer.bitCount(newNodeMap & (m - 1));
                copy[at] = m == mask ? child : entries[nodeIndex(m)];
            }
            return node(bitmap ^ mask, newNodeMap, copy);
        }
        if ((nodeMap & mask) != 0) {
            int ni = nodeIndex(mask);
            TrieNode child = childAt(ni);
            TrieNode updated = child.put(hash, key, value, shift + BITS, added);
            if (updated == child) {
                return this;
            }
            Object[] copy = entries.clone();
            copy[ni] = updated;
            return node(bitmap, nodeMap, copy);
        }
        int i = entryIndex(mask);
        Object[] copy = new Object[entries.length + 2];
        System.arraycopy(entries, 0, copy, 0, i);
        copy[i] = key;
        copy[i + 1] = value;
        System.arraycopy(entries, i, copy, i + 2, entries.length - i);
        added[0] = true;
        return node(bitmap | mask, nodeMap, copy);
    }

    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return node(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int s1 = segment(hash1, shift);
        int s2 = segment(hash2, shift);
        if (s1 != s2) {
            Object[] e = s1 < s2 ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
            return node((1 << s1) | (1 << s2), 0, e);
        }
        TrieNode child = pair(hash1, key1, value1, hash2, key2, value2, shift + BITS);
        return node(0, 1 << s1, new Object[] {child});
    }

    /** The node without the key: this node if the key is absent, null if the node becomes empty. */
    public TrieNode remove(int hash, int shift, Object key) {
        if (isCollision(shift)) {
            for (int i = 0; i < entries.length; i += 2) {
                if (Objects.equals(entries[i], key)) {
                    if (entries.length == 2) {
                        return null;
                    }
                    Object[] copy = new Object[entries.length - 2];
                    System.arraycopy(entries, 0, copy, 0, i);
                    System.arraycopy(entries, i + 2, copy, i, entries.length - i - 2);
                    return node(0, 0, copy);
                }
            }
            return this;
        }
        int mask = 1 << segment(hash, shift);
        if ((bitmap & mask) != 0) {
            int i = entryIndex(mask);
            if (!Objects.equals(entries[i], key)) {
                return this;
            }
            if (entries.length == 2) {
                return null;
            }
            Object[] copy = new Object[entries.length - 2];
            System.arraycopy(entries, 0, copy, 0, i);
            System.arraycopy(entries, i + 2, copy, i, entries.length - i - 2);
            return node(bitmap ^ mask, nodeMap, copy);
        }
        if ((nodeMap & mask) != 0) {
            int ni = nodeIndex(mask);
            TrieNode child = childAt(ni);
            TrieNode updated = child.remove(hash, shift + BITS, key);
            if (updated == child) {
                return this;
            }
            if (updated == null) {
                if (entries.length == 1) {
                    return null;
                }
                Object[] copy = new Object[entries.length - 1];
                System.arraycopy(entries, 0, copy, 0, ni);
                System.arraycopy(entries, ni + 1, copy, ni, entries.length - ni - 1);
                return node(bitmap, nodeMap ^ mask, copy);
            }
            // Unlike the library's TrieNode, which moves a child left with a single pair and no
            // child nodes up into this node as a plain entry, this stub keeps such a child as it
            // is, so removals can leave one-pair nodes deeper in the trie.
            Object[] copy = entries.clone();
            copy[ni] = updated;
            return node(bitmap, nodeMap, copy);
        }
        return this;
    }
}
