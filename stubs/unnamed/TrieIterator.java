// Stand-in for the persistent hash map's keys iterator base: walks a trie of EmptyArrays nodes depth first, giving each key.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TrieIterator implements Iterator<Object> {
    /** The per-level cursors the caller gave (kept; this iterator keeps its own stack). */
    public final Object[] path;
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    private final ArrayDeque<int[]> positions = new ArrayDeque<>();
    private Object nextKey;
    private boolean hasNextKey;

    protected TrieIterator(EmptyArrays root, Object[] path) {
        this.path = path;
        push(root);
        advance();
    }

    private void push(TrieNode node) {
        stack.push(node.entries);
        // {index of the next pair, end of the pairs}
        int pairsEnd = node.bitmap == 0 && node.nodeMap == 0 ? node.entries.length : 2 * Integer.bitCount(node.bitmap);
        positions.push(new int[] {0, pairsEnd});
    }

    private void advance() {
        while (!stack.isEmpty()) {
            Object[] entries = stack.peek();
            int[] pos = positions.peek();
            if (pos[0] < pos[1]) {
                nextKey = entries[pos[0]];
                pos[0] += 2;
                hasNextKey = true;
                return;
            }
            if (pos[0] < entries.length) {
                Object child = entries[pos[0]];
                pos[0]++;
                if (child instanceof TrieNode) {
                    push((TrieNode) child);
                }
                continue;
            }
            stack.pop();
            positions.pop();
        }
        hasNextKey = false;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey;
    }

    @Override
    public Object next() {
        if (!hasNextKey) {
            throw new NoSuchElementException();
        }
        Object k = nextKey;
        advance();
        return k;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
