// Stand-in for androidx.compose.ui.node.LayoutNode (ComposeUiNode): one node of the composed tree, keeping its modifier chain and the properties widgets put on it.
package unnamed;

import java.util.ArrayList;

public class LayoutNode {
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

    @Override
    public String toString() {
        return (kind == null ? "Layout" : kind) + (text != null ? " \"" + text + "\"" : "");
    }
}
