// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under another name its callers read: companion is the same object as UiNodeHolder.COMPANION.
package unnamed;

public final class ComposeUiNodeHolder {
    public static final ComposeNodeCompanion companion = UiNodeHolder.COMPANION;

    private ComposeUiNodeHolder() {
    }
}
