// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under another name: the same object as sy2.a.
package unnamed;

public class EmptyModifier extends sy2 {
    /** Set by sy2 when the empty modifier is made. */
    public static ModifierCompanion INSTANCE;

    protected EmptyModifier() {
    }
}
