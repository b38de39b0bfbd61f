package unnamed;

/**
 * R8 merged material3 CardDefaults.cardColors and the runtime's LaunchedEffect and DisposableEffect with
 * app code (a download handler, a dialog label) into this holder. The library members hand on to their
 * stand-ins; of the app members the dialog label is here.
 */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /** App: the label of a dialog's Save button. */
    public static final de0 z = new de0(-1226452021, LoginTexts.rowLabel(app.galdario.R.string.save), false);

    /**
     * CardDefaults.cardColors(containerColor): the given container; content and disabled colours left
     * Unspecified, so the card's content takes the colour in force around it.
     */
    public static ColorSpec colorsFor(long containerColor, ag0 composer) {
        long unspecified = ColorTokens.UNSPECIFIED;
        return new ColorSpec(containerColor, unspecified, unspecified, unspecified);
    }

    /** LaunchedEffect(key) { block }. */
    public static void runEffect(ag0 composer, kotlin.jvm.functions.Function2 block, Object key) {
        EffectsKit.launchedEffect(composer, block, key);
    }

    /** DisposableEffect(*keys) { effect }: the keys count as one key (their list). */
    public static void observeArgs(Object[] keys, kotlin.jvm.functions.Function1 effect, ag0 composer) {
        EffectsKit.disposableEffect(java.util.Arrays.asList(keys), effect, composer);
    }

    /** Hands a screen action to its view model. */
    public static void handle(ActionHost host, String action, android.content.Context context, ValueState resultState) {
        host.handle(action, context, resultState);
    }
}
