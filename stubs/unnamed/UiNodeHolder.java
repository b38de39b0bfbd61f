// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under the name its callers read: COMPANION is that object.
package unnamed;

public final class UiNodeHolder {
    public static final ComposeNodeCompanion COMPANION = new ComposeNodeCompanion();

    private UiNodeHolder() {
    }
}
