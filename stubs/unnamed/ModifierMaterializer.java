// Stand-in for androidx.compose.ui.ComposedModifierKt.materialize under another name.
package unnamed;

/**
 * Both methods pass the composer and modifier straight to u95.D.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static vy2 materialize(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }

    public static vy2 D(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }
}
