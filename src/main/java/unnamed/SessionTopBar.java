/*
 * Draws the live screen's top bar from the RecordingState it reads out of sessionState on each
 * call. The bar's items come in a fixed order: the close button, the title line, the recording
 * indicator, the audience button (only under the condition below), the voices button and the solo
 * button. Clicks go to onClose, to toggles over the audienceFloorOpen and voicesOpen states, and
 * to the session.
 */
package unnamed;

import app.galdario.R;

/**
 * The live screen's top bar: close, the meeting's title line, whether the microphone records,
 * and the audience and voices panels.
 */
public final class SessionTopBar implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Clock2 onClose;
    public final ValueState sessionState;
    public final AutoVoiceSession session;
    public final ValueState promptEnabled;
    public final ValueState voicesOpen;
    public final ValueState audienceFloorOpen;
    public final ValueState infoOpen;
    public final boolean wideScreen;
    public final ValueState textScaleState;
    public final ValueState topMenuOpen;

    public SessionTopBar(Clock2 onClose, ValueState sessionState, AutoVoiceSession session, ValueState promptEnabled,
            ValueState voicesOpen, ValueState audienceFloorOpen, ValueState infoOpen, boolean wideScreen,
            ValueState textScaleState, ValueState topMenuOpen) {
        this.onClose = onClose;
        this.sessionState = sessionState;
        this.session = session;
        this.promptEnabled = promptEnabled;
        this.voicesOpen = voicesOpen;
        this.audienceFloorOpen = audienceFloorOpen;
        this.infoOpen = infoOpen;
        this.wideScreen = wideScreen;
        this.textScaleState = textScaleState;
        this.topMenuOpen = topMenuOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // sessionState must hold a RecordingState, or the cast throws.
        RecordingState state = (RecordingState) sessionState.getValue();
        SessionUi.textButton(onClose, StringResources.getString(R.string.close, c), composer);
        // A null headerState falls back to the app's name, so the title line is never empty.
        String title = state.headerState != null ? state.headerState : StringResources.getString(R.string.app_name, c);
        SessionUi.text(title, composer);
        // A stopped session is neither recording nor paused.
        if (state.status != RecordingStatus.IDLE) {
            // The indicator is passed true only for RECORDING with capturing set; for example,
            // PAUSED, or RECORDING with capturing false, both pass false.
            SessionScreens.recordingIndicator(state.status == RecordingStatus.RECORDING && state.capturing, c, 0);
        }
        // The audience button appears once a floor exists, or while the audience state is LIVE
        // even before there is a floor.
        if (state.audienceFloor != null || state.audienceState == AudienceState.LIVE) {
            // The click is handed to a StateToggle over audienceFloorOpen, with variant 1.
            SessionUi.textButton(new StateToggle(audienceFloorOpen, 1), StringResources.getString(R.string.aud_title, c), composer);
        }
        // The voices button is drawn whatever the status, with its click handed to a StateToggle
        // over voicesOpen, variant 2.
        SessionUi.textButton(new StateToggle(voicesOpen, 2), StringResources.getString(R.string.tts_voices_menu, c), composer);
        EarbudSolo.soloButton(session, composer);
        return kotlin.Unit.INSTANCE;
    }
}
