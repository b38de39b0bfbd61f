// Stand-in for ComposeUiNode.Constructor (and small default-value factories R8 merged into the same lambda class) under its obfuscated name.
package unnamed;

public final class lg0 implements of1, ComposeNodeFactory, ComposeLambda3Key, NodeFactory, NodeConstructor {
    /** A composition local's default that is null (no value unless a provider gives one). */
    public static final lg0 y = new lg0(1);

    /** 0 makes a LayoutNode; 1 gives null. */
    private final int what;

    lg0(int what) {
        this.what = what;
    }

    @Override
    public Object c() {
        return what == 0 ? new LayoutNode() : null;
    }
}
