// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under the name its callers read: companion is that object.
package unnamed;

public final class ComposeUiCompanionHolder {
    public static final ComposeNodeCompanion companion = new ComposeNodeCompanion();
    /** The same object under the name other callers read. */
    public static final ComposeNodeCompanion Companion = companion;

    private ComposeUiCompanionHolder() {
    }
}
