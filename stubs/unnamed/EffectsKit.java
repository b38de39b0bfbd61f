// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, rememberCoroutineScope's context) under another name; R8 merged CardDefaults.cardColors(containerColor) into it.
package unnamed;

public final class EffectsKit {
    private EffectsKit() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(ag0 composer, kotlin.jvm.functions.Function2 block, Object key) {
        ComposeRuntime.launchedEffect(composer, new Object[] {key}, block);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffectTriple(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, ag0 composer) {
        ComposeRuntime.launchedEffect(composer, new Object[] {key1, key2, key3}, block);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void launchedEffectAll(Object[] keys, kotlin.jvm.functions.Function2 block, ag0 composer) {
        ComposeRuntime.launchedEffect(composer, keys, block);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ag0 composer) {
        ComposeRuntime.disposableEffect(composer, new Object[] {key}, effect);
    }

    /** The context rememberCoroutineScope adds to the composition's (none). */
    public static kotlin.coroutines.CoroutineContext emptyContext(ag0 composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** CardDefaults.cardColors(containerColor): the card's colours, here the container colour itself (nothing is drawn). */
    public static Object resolveColor(long containerColor, ag0 composer) {
        return containerColor;
    }
}
