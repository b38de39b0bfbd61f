package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The transcript's Play/Stop on one piece: a piece being read aloud (its absolute time is the
 * playing position in time) is stopped; any other piece is read aloud with the device voice, its
 * translation when it has one, else its text, and becomes the playing position.
 */
public final class TranscriptActionLambda implements Callback2 {
    public final SpeechPlayer player;
    public final RecordingMode languageMode;
    public final CoroutineScopeHolder scope;
    public final ValueState time;
    public final ValueState voice;
    public final ValueState uiState;
    public final GaldaRioApp app;
    public final ValueState tts;

    public TranscriptActionLambda(SpeechPlayer player, RecordingMode languageMode, CoroutineScopeHolder scope, ValueState time,
            ValueState voice, ValueState uiState, GaldaRioApp app, ValueState tts) {
        this.player = player;
        this.languageMode = languageMode;
        this.scope = scope;
        this.time = time;
        this.voice = voice;
        this.uiState = uiState;
        this.app = app;
        this.tts = tts;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object item) {
        ChunkInfo chunk = (ChunkInfo) item;
        long position = chunk.absoluteTimeMs;
        Object playing = this.time.getValue();
        if (playing instanceof Long && ((Long) playing).longValue() == position) {
            this.player.stopPlayback();
            this.time.setValue(null);
        } else {
            String text = chunk.translation != null && !chunk.translation.isEmpty() ? chunk.translation : chunk.text;
            this.time.setValue(Long.valueOf(position));
            this.player.speak(position, text, "chunk-" + chunk.index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
