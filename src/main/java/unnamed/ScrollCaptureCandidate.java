/*
 * Immutable record of one scroll-capture candidate: its node, depth, viewport bounds in window and
 * layout coordinates. There is no equals or hashCode override, so instances compare by identity.
 * toString lists all four fields.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ScrollCaptureNode node;
    public final int depth;
    public final Rect2 viewportBoundsInWindow;
    public final LayoutNodeChild coordinates;

    public ScrollCaptureCandidate(
            ScrollCaptureNode node,
            int depth,
            Rect2 viewportBoundsInWindow,
            LayoutNodeChild coordinates
    ) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
