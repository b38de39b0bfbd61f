/*
 * Builds the live screen's control bar anew from the session's RecordingState on each composition.
 * It derives the paused flag, the detected language's display name, the language-mode label and
 * whether captions are on, then passes these to SessionScreens.controlsBar. The bar's actions are
 * passed along with them. Dialog and sheet openers are StateToggles on the screen's flags. Pause,
 * resume, summary pause and captions go through the nested Act, which calls the session or, for
 * captions, the RecordingService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.galdario.R;
import app.galdario.session.RecordingService;

/**
 * The live screen's controls: pause or resume, stop (after confirming), the notes pad, the
 * summary pause, floating captions and the voices dialog, with the language mode chip and the
 * recorded time.
 */
public final class SessionBottomBar implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanguagePolicy languagePolicy;
    public final String targetLanguage;
    public final ValueState sessionState;
    public final AutoVoiceSession session;
    public final ValueState overlayState;
    public final Context context;
    public final ValueState autoVoicePrompted;
    public final ValueState captionSetting;
    public final ValueState confirmDialogOpen;
    public final ValueState settingsSheetOpen;
    public final ValueState bottomPanelOpen;
    public final ValueState permissionDialogOpen;
    public final ValueState autoVoiceDialogOpen;
    public final ValueState languageSheetOpen;

    public SessionBottomBar(LanguagePolicy languagePolicy, String targetLanguage, ValueState sessionState,
            AutoVoiceSession session, ValueState overlayState, Context context, ValueState autoVoicePrompted,
            ValueState captionSetting, ValueState confirmDialogOpen, ValueState settingsSheetOpen,
            ValueState bottomPanelOpen, ValueState permissionDialogOpen, ValueState autoVoiceDialogOpen,
            ValueState languageSheetOpen) {
        this.languagePolicy = languagePolicy;
        this.targetLanguage = targetLanguage;
        this.sessionState = sessionState;
        this.session = session;
        this.overlayState = overlayState;
        this.context = context;
        this.autoVoicePrompted = autoVoicePrompted;
        this.captionSetting = captionSetting;
        this.confirmDialogOpen = confirmDialogOpen;
        this.settingsSheetOpen = settingsSheetOpen;
        this.bottomPanelOpen = bottomPanelOpen;
        this.permissionDialogOpen = permissionDialogOpen;
        this.autoVoiceDialogOpen = autoVoiceDialogOpen;
        this.languageSheetOpen = languageSheetOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        RecordingState state = (RecordingState) sessionState.getValue();
        RecordingStatus status = state.status;
        // PAUSING counts as paused, so the slot already offers resume while the pause is still
        // settling.
        boolean paused = status == RecordingStatus.PAUSED || status == RecordingStatus.PAUSING;
        LanguageDetection detection = state.languageState;
        String detected = detection != null ? detection.language : null;
        // With no detection or no detected language the chip text is empty rather than null.
        String detectText = detected != null ? LanguageCatalog.getLanguageName(detected) : "";
        SpellRequest notice = state.languageModeNotice;
        // Without a policy the mode label is empty; while a notice is pending, its languages are
        // passed so the label can reflect them.
        String modeLabel = languagePolicy != null
                ? SessionScreens.languageModeLabel(languagePolicy, notice != null ? notice.getLanguages() : null, c, 0) : "";
        // Only an exact Boolean.TRUE counts as on; null means captions are off.
        boolean captionsOn = Boolean.TRUE.equals(overlayState.getValue());
        SessionScreens.controlsBar(
                status == RecordingStatus.STOPPING,
                paused,
                // Pause is locked until the session records; its slot takes pause or resume, the last slot Stop.
                status == RecordingStatus.IDLE || status == RecordingStatus.CONNECTING,
                paused ? new Act(this, 0) : new Act(this, 1),
                detectText,
                modeLabel,
                languagePolicy != null && languagePolicy.locked,
                new TimerState(state.elapsed, status == RecordingStatus.RECORDING),
                detected,
                // The detect chip opens the display and language setup sheet, the mode chip the language sheet.
                new StateToggle(settingsSheetOpen, 30),
                new StateToggle(languageSheetOpen, 31),
                state.engine == MeetingTermList.CLOUD,
                new StateToggle(bottomPanelOpen, 25),
                state.summaryPaused,
                new Act(this, 2),
                state.meetingId > 0L,
                captionsOn,
                new Act(this, 3),
                new StateToggle(autoVoiceDialogOpen, 26),
                new StateToggle(confirmDialogOpen, 23),
                c, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The bar's actions: 0 resume, 1 pause, 2 summary pause, 3 floating captions on or off. */
    private static final class Act implements Clock2 {
        private final SessionBottomBar bar;
        private final int kind;

        Act(SessionBottomBar bar, int kind) {
            this.bar = bar;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Kinds 0 to 2 map to resume, pause and summary pause; the default branch handles kind
            // 3 (captions) and any other kind.
            switch (kind) {
                case 0:
                    bar.session.resumeRecording();
                    break;
                case 1:
                    bar.session.pauseRecording();
                    break;
                case 2:
                    bar.session.toggleSummaryPause();
                    break;
                default: {
                    boolean on = Boolean.TRUE.equals(bar.overlayState.getValue());
                    // Only turning captions on needs the overlay permission; when it is not
                    // granted, the permission dialog opens and the setting and service are left
                    // unchanged. Turning them off skips the check.
                    if (!on && SyncFetcher.overlayPermission(bar.context) != PermissionStatus.GRANTED) {
                        bar.permissionDialogOpen.setValue(Boolean.TRUE);
                        break;
                    }
                    // The shared caption setting is flipped first. The service action is then
                    // chosen from the old value: on = true sends HIDE_CAPTIONS, and on = false
                    // sends SHOW_CAPTIONS.
                    DefaultLanguage.captionSetting.setValue(!on);
                    bar.context.startService(new Intent(bar.context, RecordingService.class)
                            .setAction(on ? "app.galdario.action.HIDE_CAPTIONS" : "app.galdario.action.SHOW_CAPTIONS"));
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
