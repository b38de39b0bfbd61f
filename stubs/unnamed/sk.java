// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, ...) under their obfuscated name: each puts one value on a LayoutNode.
package unnamed;

public final class sk implements dg1, ComposeNodeKey, ComposeNodeSetter, CompositeHashSetter, KeyHashSetter, NodeKey, NodeSetter {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int COMPOSITE_KEY_HASH = 2;
    static final int MODIFIER = 3;
    static final int DENSITY = 4;
    static final int LAYOUT_DIRECTION = 5;
    static final int VIEW_CONFIGURATION = 6;
    static final int NODE_INDEX = 7;

    /** Which node property this setter writes. */
    public final int role;
    /** How many times it has written. */
    public int revision;

    sk(int role) {
        this.role = role;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        revision++;
        if (!(nodeArg instanceof LayoutNode)) {
            return uz4.a;
        }
        LayoutNode node = (LayoutNode) nodeArg;
        switch (role) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCALS:
                node.locals = value;
                break;
            case COMPOSITE_KEY_HASH:
                node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            case MODIFIER:
                node.modifier = value instanceof vy2 ? (vy2) value : sy2.a;
                break;
            default:
                // Density, layout direction, view configuration and index play no part: nothing is measured.
                break;
        }
        return uz4.a;
    }
}
