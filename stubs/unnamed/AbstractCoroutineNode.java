// Stand-in for kotlinx.coroutines' internal LockFreeLinkedListNode (the base of the job nodes) under its obfuscated name.
package unnamed;

/**
 * A node of a circular doubly linked list that is changed with compare-and-swap on its fields:
 * next holds the following node, or a Removed marker once this node is removed; prev holds the
 * node before it and is put right by correctPrev().
 */
public class AbstractCoroutineNode {
    public static final long NEXT_OFFSET = offset("next");
    private static final long PREV_OFFSET = offset("prev");
    public static final long REMOVED_REF_OFFSET = offset("removedRef");

    private volatile Object next = this;
    private volatile AbstractCoroutineNode prev = this;
    private volatile Removed removedRef;

    public final Object getNext() {
        return next;
    }

    /**
     * Walks back from prev over removed nodes, unlinking each from the node before it, and
     * stores the first node still in the list as prev, which it returns.
     */
    public final AbstractCoroutineNode correctPrev() {
        while (true) {
            AbstractCoroutineNode oldPrev = prev;
            AbstractCoroutineNode node = oldPrev;
            while (node != this && node.next instanceof Removed) {
                AbstractCoroutineNode before = node.prev;
                UnsafeHolder.UNSAFE.compareAndSwapObject(before, NEXT_OFFSET, node, ((Removed) node.next).ref);
                node = before;
            }
            if (node == oldPrev || UnsafeHolder.UNSAFE.compareAndSwapObject(this, PREV_OFFSET, oldPrev, node)) {
                return node;
            }
        }
    }

    private static long offset(String name) {
        try {
            return UnsafeHolder.UNSAFE.objectFieldOffset(AbstractCoroutineNode.class.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
