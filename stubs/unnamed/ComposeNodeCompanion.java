// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under another name: the constructor and setters under the names callers use.
package unnamed;

/**
 * Each constant here is another name for one of a few rf0 values, so all aliases of a setter are
 * the same object, unlike the real Companion's single property per setter.
 */
public class ComposeNodeCompanion {
    public static final lg0 constructor = rf0.b;
    public static final lg0 CONSTRUCTOR = rf0.b;
    public static final lg0 b = rf0.b;
    public static final lg0 factory = rf0.b;
    public static final lg0 nodeFactory = rf0.b;
    public static final sk setModifier = rf0.d;
    public static final sk SET_MODIFIER = rf0.d;
    public static final sk modifierKey = rf0.d;
    public static final sk d = rf0.d;
    public static final sk setMeasurePolicy = rf0.f;
    public static final sk SET_MEASURE_POLICY = rf0.f;
    public static final sk measurePolicyKey = rf0.f;
    public static final sk f = rf0.f;
    public static final sk setCompositeKeyHash = rf0.g;
    public static final sk SET_COMPOSITE_KEY_HASH = rf0.g;
    public static final sk setKeyHash = rf0.g;
    public static final sk keyHashKey = rf0.g;
    public static final sk g = rf0.g;
    public static final sk setLocals = rf0.e;
    public static final sk SET_LOCAL_VALUES = rf0.e;
    public static final sk setCompositionLocals = rf0.e;
    public static final sk setCompositionLocalMap = rf0.e;
    public static final sk setCompositionContext = rf0.e;
    public static final sk setLocalMap = rf0.e;
    public static final sk localsKey = rf0.e;
    public static final sk e = rf0.e;
    public static final sk setDensity = rf0.density;
    public static final sk densityKey = rf0.density;
    public static final sk layoutDirectionKey = rf0.layoutDirection;
    public static final sk setNodeIndex = rf0.nodeIndex;

    ComposeNodeCompanion() {
    }
}
