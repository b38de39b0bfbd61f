// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name.
package unnamed;

public class sy2 implements vy2 {
    /** The one empty modifier (an instance of the last class of its alias chain, so it fits every alias). */
    public static final sy2 a;

    static {
        // The alias classes below extend sy2, so their fields are set here, after the one object exists.
        ModifierCompanion one = ModifierCompanion.newEmpty();
        a = one;
        EmptyModifier.INSTANCE = one;
        ModifierCompanion.a = one;
        ModifierCompanion.EMPTY = one;
        ModifierCompanion.instance = one;
        ModifierCompanion.empty = one;
    }

    protected sy2() {
    }

    @Override
    public vy2 k(Modifier other) {
        return other == null ? this : (vy2) other;
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
