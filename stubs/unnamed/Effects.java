// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect) under another name.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(ag0 composer, kotlin.jvm.functions.Function2 block, Object key) {
        ComposeRuntime.launchedEffect(composer, new Object[] {key}, block);
    }
}
