// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object) under its obfuscated name.
package unnamed;

public final class sf0 {
    public static final sf0 c = new sf0();

    private sf0() {
    }
}
