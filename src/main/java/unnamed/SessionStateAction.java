/*
 * Ends the session's audience floor and then closes its panel by setting panelOpen to false; the
 * kind value is stored but invoke does not read it.
 */
package unnamed;

/** Ends the audience floor and closes its panel (the panel's stop). */
public final class SessionStateAction implements Clock2 {
    public final AutoVoiceSession session;
    public final ValueState panelOpen;
    public final int kind;

    public SessionStateAction(AutoVoiceSession session, ValueState panelOpen, int kind) {
        this.session = session;
        this.panelOpen = panelOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The floor is ended first, so the panel is only marked closed after the session has been
        // told.
        session.endAudienceFloor();
        panelOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
