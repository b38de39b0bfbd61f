package unnamed;

/**
 * An action of the live screen on the session: kind 0 closes the notice, 1 shares the session
 * with an audience, 2 stops the recording (the stop confirmation), 3 dismisses the error.
 */
public final class SessionAction implements Clock2 {
    public final AutoVoiceSession session;
    public final int kind;

    public SessionAction(AutoVoiceSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                session.dismissNotice();
                break;
            case 1:
                session.shareWithAudience();
                break;
            case 2:
                session.stopRecording2();
                break;
            default:
                session.clearError();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
