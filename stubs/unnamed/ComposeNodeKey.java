// Stand-in for a ComposeUiNode setter function (node, value) under another name, with the companion's members as its callers name them.
package unnamed;

public interface ComposeNodeKey extends dg1 {
    lg0 factory = rf0.b;
    sk setMeasurePolicy = rf0.f;
    sk setLocals = rf0.e;
    sk setCompositeKeyHash = rf0.g;
    sk setModifier = rf0.d;
}
