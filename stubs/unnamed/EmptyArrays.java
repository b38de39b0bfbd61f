// Stand-in for the persistent hash map's TrieNode under another name: every node is one of these (EMPTY is the empty node).
package unnamed;

public final class EmptyArrays extends TrieNode {
    public static final EmptyArrays EMPTY = new EmptyArrays(0, 0, new Object[0]);

    EmptyArrays(int bitmap, int nodeMap, Object[] entries) {
        super(bitmap, nodeMap, entries);
    }
}
