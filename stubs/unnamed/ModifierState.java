// Stand-in for the text field's focus requester state in its scope (made by ComposedModifier.create()).
package unnamed;

public class ModifierState {
    public ModifierState() {
    }
}
