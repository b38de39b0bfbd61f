// Stand-in for a holder R8 merged from foundation Spacer and rememberSaveableStateHolder.
package unnamed;

public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    /** Spacer(modifier). */
    public static void spacer(ag0 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * rememberSaveableStateHolder(): a holder, kept across recompositions and registered with the saveable state registry in
     * force, whose value is the saved state of each key it provides for.
     */
    public static SaveableHolder rememberStateHolder(ag0 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == vf0.a) {
            SaveableStateRegistry registry = (SaveableStateRegistry) composer.consume(SaveableStateLocals.LOCAL);
            String key = Integer.toString(composer.compoundKeyHash, 36);
            remembered = new SaveableHolder(SaverPolicies.DEFAULT, registry, key, new java.util.LinkedHashMap<Object, Object>(), new Object[0]);
            composer.updateRememberedValue(remembered);
        }
        return (SaveableHolder) remembered;
    }
}
