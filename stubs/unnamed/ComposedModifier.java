// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize, then) under another name.
package unnamed;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static vy2 materialize(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }

    public static vy2 composed(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }

    /** Modifier.then. */
    public static vy2 then(Modifier modifier, Modifier other) {
        return modifier.k(other);
    }

    /** Paint(): the text field state's highlight paint (R8 merged the factory here), under the type its caller names; nothing is drawn. */
    public static ModifierState create() {
        return new ModifierState();
    }
}
