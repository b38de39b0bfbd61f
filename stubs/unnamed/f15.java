// Stand-in for mutableStateOf, rememberUpdatedState, rememberSaveable and ViewTreeSavedStateRegistryOwner.get, which R8 merged under one obfuscated name.
package unnamed;

public final class f15 {
    private f15() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 E(Object value, MutationPolicy policy) {
        return new MutableState2(value, policy);
    }

    /** rememberUpdatedState(value). */
    public static MutableState2 Q(Object value, ag0 composer) {
        return ComposeRuntime.rememberUpdatedState(value, composer);
    }

    /** rememberSaveable(inputs, saver, key, init): remembered while the inputs stay the same. */
    public static Object P(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, ag0 composer, int changed, int defaults) {
        return ComposeRuntime.remember(composer, inputs, init);
    }

    /** ViewTreeSavedStateRegistryOwner.get(view). */
    public static Object v(android.view.View view) {
        return ComposeRuntime.viewTreeTag(view, app.galdario.R.id.view_tree_saved_state_registry_owner);
    }

    /**
     * The home screen's dialog of the terms a recording starts with, which R8 merged into this holder: the
     * meeting terms dialog (TermsList.d, ParcelUtils.TermsList), built as its restart lambda
     * ComposeContentLambda case 13 builds it; onPick gets the changed list, onClose closes it.
     */
    public static void d(java.util.List options, zf1 onPick, of1 onClose, ag0 composer, int changed) {
        new ComposeContentLambda(options == null ? java.util.Collections.emptyList() : options, onPick, (Clock2) onClose::invoke, 13)
                .invoke(composer, changed);
    }
}
