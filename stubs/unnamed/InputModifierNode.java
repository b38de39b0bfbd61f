// Stand-in for the text-input modifier node (a Modifier.Node that hosts the platform input session).
package unnamed;

public abstract class InputModifierNode extends ModifierNode {
}
