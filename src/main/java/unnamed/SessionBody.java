/*
 * Composes the live screen's body from one read of the session's RecordingState. It shows, in
 * order: the language-mode section, an optional message, the language-mode banner, a
 * session-in-use note, the notes editor when the bottom panel is open, and the transcript list. A
 * tap on a transcript row goes to play, which starts a PlaybackStarter through LiveSpeechKt.start
 * on the screen's scope; that starter carries the playingId and playingSince states. The banner's
 * two actions go through the nested Act, which calls the session's notice methods; the sheet
 * toggles flip languageSheetOpen.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import app.galdario.GaldaRioApp;
import app.galdario.R;

/**
 * The live screen's body: the status row with the level meter, the banner and language notice,
 * the session-in-use note, the notes pad when open, and the transcript, whose translations can be
 * played aloud.
 */
public final class SessionBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final AutoVoiceSession session;
    public final Context context;
    public final Configuration configuration;
    public final String targetLanguage;
    public final float textScale;
    public final SpeechPlayer player;
    public final LanguagePolicy languagePolicy;
    public final ValueState sessionState;
    public final CoroutineScopeRef scope;
    public final GaldaRioApp app;
    public final String resolvedLanguage;
    public final ValueState engineState;
    public final ValueState playingId;
    public final ValueState focusedId;
    public final ValueState playingSince;
    public final ValueState bottomPanelOpen;
    public final ValueState languageSheetOpen;

    public SessionBody(AutoVoiceSession session, Context context, Configuration configuration, String targetLanguage,
            float textScale, SpeechPlayer player, LanguagePolicy languagePolicy, ValueState sessionState,
            CoroutineScopeRef scope, GaldaRioApp app, String resolvedLanguage, ValueState engineState,
            ValueState playingId, ValueState focusedId, ValueState playingSince, ValueState bottomPanelOpen,
            ValueState languageSheetOpen) {
        this.session = session;
        this.context = context;
        this.configuration = configuration;
        this.targetLanguage = targetLanguage;
        this.textScale = textScale;
        this.player = player;
        this.languagePolicy = languagePolicy;
        this.sessionState = sessionState;
        this.scope = scope;
        this.app = app;
        this.resolvedLanguage = resolvedLanguage;
        this.engineState = engineState;
        this.playingId = playingId;
        this.focusedId = focusedId;
        this.playingSince = playingSince;
        this.bottomPanelOpen = bottomPanelOpen;
        this.languageSheetOpen = languageSheetOpen;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The state is read once here, so every section below is built from the same snapshot
        // during this composition.
        RecordingState state = (RecordingState) sessionState.getValue();
        SessionScreens.languageModeSection(state, c, 0);
        if (state.message != null) {
            SessionUi.text(state.message, composer);
        }
        SpellRequest notice = state.languageModeNotice;
        // The banner needs both a pending notice and a policy; without a policy no banner is
        // shown, even while a notice waits.
        if (notice != null && languagePolicy != null) {
            SessionScreens.languageModeBanner(notice, languagePolicy, new Act(this, 0), new Act(this, 1),
                    new StateToggle(languageSheetOpen, 27), new StateToggle(languageSheetOpen, 28), c, 0);
        }
        if (state.sessionInUseBy != null) {
            // A null sessionInUseBy shows no note; an empty one gives the generic body text, and a
            // non-empty one is formatted into the device message.
            SessionUi.text(state.sessionInUseBy.isEmpty() ? StringResources.getString(R.string.live_in_use_body, c)
                    : StringResources.format(R.string.live_in_use_device, new Object[]{state.sessionInUseBy}, c), composer);
        }
        // Only an exact Boolean.TRUE opens the pad, so a null value counts as closed; the editor's
        // close toggle flips the same state.
        if (Boolean.TRUE.equals(bottomPanelOpen.getValue())) {
            SessionScreens.noteEditor(state.meetingId, StringResources.getString(R.string.notes_pad, c),
                    new StateToggle(bottomPanelOpen, 29), c, 0);
        }
        // Each row's play tap is cast to ChunkInfo and handed to play.
        Callback2 onPlay = entry -> {
            play((ChunkInfo) entry);
            return kotlin.Unit.INSTANCE;
        };
        // The current playingId, possibly null, is passed so the list can tell which row is
        // playing.
        SessionScreens.transcriptList(state.transcripts, "live", textScale, (Long) playingId.getValue(), onPlay,
                EmptyModifier.INSTANCE, c, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Reads a row's translation aloud (its text when there is none): the backend's clip, else the device voice. */
    void play(ChunkInfo entry) {
        // The translation is preferred, and a null or empty one falls back to the recognized text;
        // for example, a translation of "" with the text "Hello" reads "Hello".
        String text = entry.translation != null && !entry.translation.isEmpty() ? entry.translation : entry.text;
        long id = entry.index;
        // The meeting id is read from the state again at tap time rather than from the snapshot
        // taken during composition.
        long meetingId = ((RecordingState) sessionState.getValue()).meetingId;
        // The voice is picked by speaker with the key "seg-" plus the row index, so row 7 uses
        // "seg-7".
        LiveSpeechKt.start(new PlaybackStarter(meetingId, app, id, player, text, session.voiceFor(entry.speaker, "seg-" + id), entry, playingId, playingSince),
                scope);
    }

    /** The language notice's actions: 0 use the pair it proposes, 1 close it. */
    private static final class Act implements Clock2 {
        private final SessionBody body;
        private final int kind;

        Act(SessionBody body, int kind) {
            this.body = body;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Kind 0 takes the notice's proposed pair; any other kind dismisses the notice.
            if (kind == 0) {
                body.session.useLanguageModeNoticePair();
            } else {
                body.session.dismissLanguageModeNotice();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
