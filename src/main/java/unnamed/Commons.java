// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use, and one of the app's button labels.
package unnamed;

public final class Commons extends ks1 {
    private Commons() {
    }

    private static final kotlin.jvm.functions.Function3 NO_TEXT = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /** The app's Cancel button content: Text(stringResource(cancel)). */
    public static final ComposableContent CANCEL_LABEL = ResourceLabel.of(app.galdario.R.string.cancel);

    /** The text input's submit button content: Text(stringResource(save)). */
    public static final ComposableContent SUBMIT_LABEL = ResourceLabel.of(app.galdario.R.string.save);

    // The mode chooser's button contents (ComposableLambdaBody case 3). No string resource is known
    // for them, so they show no text.
    public static final ComposableContent PRIMARY_ACTION_LABEL = new ComposableContent(1, NO_TEXT, false);
    public static final ComposableContent SECONDARY_ACTION_LABEL = new ComposableContent(2, NO_TEXT, false);
    public static final ComposableContent TERTIARY_ACTION_LABEL = new ComposableContent(3, NO_TEXT, false);
    public static final ComposableContent EXTRA_ACTION_LABEL = new ComposableContent(4, NO_TEXT, false);

    /** The template editor's mode details: the instructions text of the mode. */
    public static void modeDetails(ModeInfo info, ag0 composer, int changed) {
        TextComposable.text(info.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
