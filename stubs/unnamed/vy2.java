// Stand-in for androidx.compose.ui.Modifier under its obfuscated name: every modifier value is a vy2, so it fits each alias (Modifier, UiModifier, ModifierChain, NodeModifier).
package unnamed;

public interface vy2 extends UiModifier, ModifierChain, NodeModifier {
}
