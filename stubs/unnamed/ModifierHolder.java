// Stand-in for androidx.compose.ui.ComposedModifierKt.materialize under another name: hands on to u95.D.
package unnamed;

public final class ModifierHolder {
    private ModifierHolder() {
    }

    public static vy2 materialize(ag0 composer, Modifier modifier) {
        return u95.D(composer, modifier);
    }
}
