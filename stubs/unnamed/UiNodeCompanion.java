// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another name: the constructor and setters under the names callers use.
package unnamed;

public final class UiNodeCompanion {
    public static final lg0 CONSTRUCTOR = rf0.b;
    public static final lg0 constructor = rf0.b;
    public static final sk SET_MODIFIER = rf0.d;
    public static final sk setModifier = rf0.d;
    public static final sk SET_MEASURE_POLICY = rf0.f;
    public static final sk setMeasurePolicy = rf0.f;
    public static final sk SET_LOCAL_MAP = rf0.e;
    public static final sk setLocalValues = rf0.e;
    public static final sk SET_KEY_HASH = rf0.g;
    public static final sk setKeyHash = rf0.g;

    private UiNodeCompanion() {
    }
}
