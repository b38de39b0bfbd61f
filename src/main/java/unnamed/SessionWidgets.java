package unnamed;

/**
 * R8 merged the animation-core Animatable factory with the session screen's confirm dialog into this
 * holder. The factory hands on to the Animatable stand-in; the dialog is the app's own.
 */
public final class SessionWidgets {
    private SessionWidgets() {
    }

    /** Animatable(initialValue). */
    public static AnimatedFloat animatable(float initialValue) {
        return new AnimatedFloat(initialValue);
    }

    /**
     * App: the live screen's stop confirmation, a dialog titled "Stop" whose Stop button runs
     * onConfirm and whose Cancel button and dismissal run onDismiss.
     */
    public static void confirmDialog(Clock2 onDismiss, Clock2 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-1508218870);
        Panels.alertDialog(onDismiss, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // Stop stops the recording and closes the dialog.
            SessionUi.textButton(() -> {
                onConfirm.invoke();
                return onDismiss.invoke();
            }, StringResources.getString(app.galdario.R.string.stop, (ag0) c), c);
            return kotlin.Unit.INSTANCE;
        }, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            SessionUi.textButton(onDismiss, StringResources.getString(app.galdario.R.string.cancel, (ag0) c), c);
            return kotlin.Unit.INSTANCE;
        }, LoginTexts.label(app.galdario.R.string.stop), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }
}
