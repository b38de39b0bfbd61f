// Stand-in for androidx.compose.ui.node.LayoutNode (ComposeUiNode): one node of the composed tree, keeping its modifier chain and the properties widgets put on it.
// The node is also its own LayoutCoordinates (a72, the name the callers' helpers use): nothing is measured, so each node has zero size at the origin.
package unnamed;

import java.util.ArrayList;

public class LayoutNode implements a72 {
    public ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public vy2 modifier = sy2.a;
    public Object measurePolicy;
    /** What the tree print shows as the node's role: "Text", "Button", "TextField", "Layout", ... */
    public String kind;
    /** The visible text or label. */
    public String text;
    /** A field's text, a checked/selected state, a progress value. */
    public Object value;
    public boolean enabled = true;
    public kotlin.jvm.functions.Function0 onClick;
    public kotlin.jvm.functions.Function1 onValueChange;
    public kotlin.jvm.functions.Function0 onDismiss;
    /** The composition locals in force where the node was emitted (ComposeUiNode.SetResolvedCompositionLocals). */
    public Object locals;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public int compositeKeyHash;

    public LayoutNode() {
    }

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** The nearest ancestor that is not a plain layout (the node's container). */
    public LayoutNode getContainer() {
        LayoutNode p = parent;
        while (p != null && (p.kind == null || "Layout".equals(p.kind)) && p.parent != null) {
            p = p.parent;
        }
        return p;
    }

    /** a72: the parent's coordinates. */
    @Override
    public a72 i() {
        return parent;
    }

    /** a72: the size, zero since nothing is measured. */
    @Override
    public long M() {
        return 0L;
    }

    /** a72: every node sits at the window's origin, so an offset maps to itself. */
    @Override
    public long f(long relativeToLocal) {
        return relativeToLocal;
    }

    @Override
    public long g(long relativeToLocal) {
        return relativeToLocal;
    }

    /** a72: the source's zero-size box at the origin. */
    @Override
    public FloatRect I(a72 sourceCoordinates, boolean clipBounds) {
        return FloatRect.e;
    }

    @Override
    public long r(a72 sourceCoordinates, long relativeToSource) {
        return relativeToSource;
    }

    @Override
    public String toString() {
        return (kind == null ? "Layout" : kind) + (text != null ? " \"" + text + "\"" : "");
    }
}
