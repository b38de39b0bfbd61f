// Stand-in for the ui node invalidation invalidateDraw(DrawModifierNode) under the name NodeInvalidator: asks a node to be drawn again.
package unnamed;

public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    /** invalidateDraw(node): a RedrawTarget redraws; nothing else is drawn by these stand-ins. */
    public static void invalidate(Object node) {
        if (node instanceof RedrawTarget) {
            ((RedrawTarget) node).redraw();
        }
    }
}
