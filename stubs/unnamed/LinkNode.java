// Stand-in for the persistent ordered set's Links: the keys before and after one key.
package unnamed;

public final class LinkNode {
    public final Object previous;
    public final Object next;

    public LinkNode(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
