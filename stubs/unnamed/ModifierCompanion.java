// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under another name; R8 merged a text-input session block (the 6-argument constructor) into the name.
package unnamed;

public final class ModifierCompanion extends BaseModifier {
    /** The empty modifier under the names callers use; set by sy2 when the object is made. */
    public static ModifierCompanion a;
    public static ModifierCompanion EMPTY;
    public static ModifierCompanion instance;
    public static ModifierCompanion empty;

    /** The merged session block's captured values (only set by the 6-argument constructor). */
    public final Object value;
    public final Object adapter;
    public final Object imeOptions;
    public final Object onEditCommand;
    public final Object onImeAction;
    public final int label;

    static ModifierCompanion newEmpty() {
        return new ModifierCompanion(null, null, null, null, null, -1);
    }

    public ModifierCompanion(Object value, Object adapter, Object imeOptions, Object onEditCommand, Object onImeAction, int label) {
        this.value = value;
        this.adapter = adapter;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        this.label = label;
    }
}
