// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect) under another name; R8 merged two of the app's dialog titles into it.
package unnamed;

public final class UiEffects {
    private UiEffects() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(ag0 composer, kotlin.jvm.functions.Function2 block, Object key) {
        ComposeRuntime.launchedEffect(composer, new Object[] {key}, block);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectOf2(Object key1, Object key2, kotlin.jvm.functions.Function2 block, ag0 composer) {
        ComposeRuntime.launchedEffect(composer, new Object[] {key1, key2}, block);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ag0 composer) {
        ComposeRuntime.disposableEffect(composer, new Object[] {key}, effect);
    }

    /** The context rememberCoroutineScope adds to the composition's (none). */
    public static kotlin.coroutines.CoroutineContext compositionContext(ag0 composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** The app's title of the app-language picker dialog: Text(stringResource(app_language)). */
    public static final ComposableContent languageDialogTitle = ResourceLabel.of(app.galdario.R.string.app_language);

    /** The app's title of the stop-after-silence picker dialog: Text(stringResource(auto_stop_silence)). */
    public static final ComposableContent confirmTitle = ResourceLabel.of(app.galdario.R.string.auto_stop_silence);

    /** The app's title of the template delete confirmation: Text(stringResource(delete)). */
    public static final ComposableContent templateTitle = ResourceLabel.of(app.galdario.R.string.delete);

    /** The app's title of the account deletion dialog: Text(stringResource(delete_account)). */
    public static final ComposableContent deleteTitle = ResourceLabel.of(app.galdario.R.string.delete_account);

    /** The app's text of the account deletion dialog, which continues on the privacy policy page. */
    public static final ComposableContent deleteBody = ResourceLabel.of(app.galdario.R.string.privacy_policy);

    /** The app's title of the profile credentials dialog: Text(stringResource(account)). */
    public static final ComposableContent profileDialogTitle = ResourceLabel.of(app.galdario.R.string.account);

    /** The app's add-template button content: an Add icon described as the note templates. */
    public static final ComposableContent addTemplateLabel = ResourceIcon.of("Filled.Add", app.galdario.R.string.note_templates);

    /** The app's copy button content: a ContentCopy icon described as copy. */
    public static final ComposableContent copyIcon = ResourceIcon.of("Filled.ContentCopy", app.galdario.R.string.copy);
}
