// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under another name: the same object as sy2.a.
package unnamed;

public class BaseModifier extends EmptyModifier {
    protected BaseModifier() {
    }
}
