// Stand-in for androidx.compose.ui.node.DelegatingNode (a Modifier.Node that delegates to other nodes, linked from firstChild through next).
package unnamed;

public abstract class BaseSession extends DrawableBase {
    public DrawableBase firstChild;

    /** Adds a delegate at the end of the chain; it is attached when this node is. */
    public DrawableBase addDelegate(DrawableBase delegate) {
        delegate.next = null;
        if (firstChild == null) {
            firstChild = delegate;
        } else {
            DrawableBase last = firstChild;
            while (last.next != null) {
                last = last.next;
            }
            last.next = delegate;
        }
        flags |= delegate.flags;
        if (isAttached) {
            delegate.attach();
        }
        return delegate;
    }

    /** Removes a delegate from the chain, detaching it. */
    public void removeDelegate(DrawableBase delegate) {
        DrawableBase previous = null;
        for (DrawableBase node = firstChild; node != null; node = node.next) {
            if (node == delegate) {
                if (previous == null) {
                    firstChild = node.next;
                } else {
                    previous.next = node.next;
                }
                node.next = null;
                node.detach();
                return;
            }
            previous = node;
        }
    }

    @Override
    public void attach() {
        super.attach();
        for (DrawableBase node = firstChild; node != null; node = node.next) {
            node.attach();
        }
    }

    @Override
    public void detach() {
        for (DrawableBase node = firstChild; node != null; node = node.next) {
            node.detach();
        }
        super.detach();
    }
}
