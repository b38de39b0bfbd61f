// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its constructor and setters) under its obfuscated name.
package unnamed;

public final class rf0 {
    /** Constructor. */
    public static final lg0 b = new lg0(0);
    /** SetModifier. */
    public static final sk d = new sk(sk.MODIFIER);
    /** SetResolvedCompositionLocals. */
    public static final sk e = new sk(sk.LOCALS);
    /** SetMeasurePolicy. */
    public static final sk f = new sk(sk.MEASURE_POLICY);
    /** SetCompositeKeyHash. */
    public static final sk g = new sk(sk.COMPOSITE_KEY_HASH);
    public static final sk density = new sk(sk.DENSITY);
    public static final sk layoutDirection = new sk(sk.LAYOUT_DIRECTION);
    public static final sk viewConfiguration = new sk(sk.VIEW_CONFIGURATION);
    public static final sk nodeIndex = new sk(sk.NODE_INDEX);

    private rf0() {
    }
}
