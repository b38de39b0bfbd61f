// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use, and one of the app's button labels.
package unnamed;

public final class Commons extends ks1 {
    private Commons() {
    }

    /** The app's Cancel button content: Text(stringResource(cancel)). */
    public static final ComposableContent CANCEL_LABEL = ResourceLabel.of(app.galdario.R.string.cancel);
}
