/*
 * Draws one button of a live-screen dialog as a composable block: the composer, the first
 * argument, supplies the label's string, and kind picks the action.
 */
package unnamed;

import app.galdario.R;

/**
 * The buttons of the live screen's dialogs: 0 closes the error, 1 retries the engine after it,
 * 2 closes the notice.
 */
public final class SessionDialogButton implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AutoVoiceSession session;
    public final int kind;

    public SessionDialogButton(AutoVoiceSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind but 0 and 1 falls to the default, so kind 2 and any unknown value all draw a
        // Close button.
        switch (kind) {
            case 0:
                SessionUi.textButton(new SessionAction(session, 3), StringResources.getString(R.string.close, (Composer) composer), composer);
                break;
            case 1:
                SessionUi.textButton(() -> {
                    // The error is cleared before the engine is retried; both run only when
                    // textButton invokes this lambda.
                    session.clearError();
                    session.retryEngine();
                    return kotlin.Unit.INSTANCE;
                }, StringResources.getString(R.string.retry, (Composer) composer), composer);
                break;
            default:
                SessionUi.textButton(new SessionAction(session, 0), StringResources.getString(R.string.close, (Composer) composer), composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
