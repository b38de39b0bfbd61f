// Stand-in for androidx.compose.ui.Modifier.Node under another name: DrawableBase under the name its callers use.
package unnamed;

public abstract class ModifierNode extends DrawableBase {
}
