// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under the name ComposeNode: Companion is the same object as UiNodeHolder.COMPANION.
package unnamed;

public final class ComposeNode {
    public static final ComposeNodeCompanion Companion = UiNodeHolder.COMPANION;

    private ComposeNode() {
    }
}
