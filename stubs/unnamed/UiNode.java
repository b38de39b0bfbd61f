// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under a third name its callers read: companion is the same object as UiNodeHolder.COMPANION.
package unnamed;

public final class UiNode {
    public static final ComposeNodeCompanion companion = UiNodeHolder.COMPANION;

    private UiNode() {
    }
}
