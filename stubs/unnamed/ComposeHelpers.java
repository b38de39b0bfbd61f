// Stand-in for small Compose runtime helpers R8 merged under one name (mutableStateOf, rememberCoroutineScope's holder, a grouped stringResource, pointerHoverIcon, an outlined concat, the composite-key-hash step).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 mutableStateOf(Object value, MutationPolicy policy) {
        return new MutableState2(value, policy);
    }

    /** rememberCoroutineScope's remembered holder (kept in the slot just read). */
    public static CompositionScopeHolder scopeHolder(kotlin.coroutines.CoroutineContext context, ag0 composer) {
        return ComposeRuntime.rememberScope(context, composer);
    }

    /** stringResource(id) inside a replace group of the given key. */
    public static String groupString(ag0 composer, int key, int id, ag0 sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String s = ComposeRuntime.stringResource(id, null, composer);
        composer.endReplaceGroup();
        return s;
    }

    /** Modifier.pointerHoverIcon(icon). */
    public static vy2 pointerHoverIcon(Modifier modifier, PointerIconProvider icon) {
        return modifier.k(new androidx.compose.ui.input.pointer.PointerHoverIconModifierElement(icon));
    }

    /** An outlined string concatenation. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static void applyCompositeKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }
}
