// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another name: the constructor and setters under the names callers use.
package unnamed;

public final class NodeOps {
    public static final lg0 constructor = rf0.b;
    public static final lg0 nodeFactory = rf0.b;
    public static final sk setModifier = rf0.d;
    public static final sk setLocals = rf0.e;
    public static final sk setPolicy = rf0.f;
    public static final sk setMeasurePolicy = rf0.f;
    public static final sk setKeyHash = rf0.g;
    public static final sk setCompositeHash = rf0.g;

    private NodeOps() {
    }
}
