/*
 * Draws the rows of the speaker list inside a composition, or, with kind 3, hands over to the
 * speaker-language list. The four-argument constructor supplies the names and context and leaves
 * kind 0. The six-argument one supplies the click handlers and flags but leaves speakers null, so
 * it needs kind 3 to stay clear of the list code.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import app.galdario.R;

/**
 * The speaker-voice dialog's list: each speaker heard (most talk first), once voices are collected
 * with its voice's status, and a button that withdraws that speaker's voice. The second form is the dialog's restart block.
 */
public final class SpeakerRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List speakers;
    public final RecordingState state;
    public final Callback2 callback;
    public final Context context;
    public final Clock2 onClick;
    public final Clock2 onLongClick;
    public final int flags;
    public final int kind;

    public SpeakerRowContent(List speakers, RecordingState state, Callback2 callback, Context context) {
        this.speakers = speakers;
        this.state = state;
        this.callback = callback;
        this.context = context;
        this.onClick = null;
        this.onLongClick = null;
        this.flags = 0;
        this.kind = 0;
    }

    public SpeakerRowContent(RecordingState state, Callback2 callback, Clock2 onClick, Clock2 onLongClick, int flags, int kind) {
        this.speakers = null;
        this.state = state;
        this.callback = callback;
        this.context = null;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Kind 3 passes the flags, with bit 0 set, through ChangedFlags.update and draws no
        // speaker rows.
        if (kind == 3) {
            SessionScreens.speakerLanguageList(state, callback, onClick, onLongClick, c, ChangedFlags.update(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
        // An empty list shows the no-speakers text, and the loop then draws nothing.
        if (speakers.isEmpty()) {
            SessionUi.text(R.string.tts_no_speakers, composer);
        }
        for (Object item : speakers) {
            String speaker = (String) item;
            // Each row's group is keyed by its name's hash, and endGroup below closes it, so every
            // start is paired with an end.
            c.startGroup(speaker.hashCode());
            SessionUi.text(StringResources.format(R.string.speaker_label, new Object[]{speaker}, c), composer);
            // The status line appears only while voices are collecting or stopped. STOPPED shows
            // every speaker as withdrawn. Otherwise withdrawn wins over enrolled; for example, a
            // name in both sets reads withdrawn, and a name in neither reads waiting.
            if (state.autoVoiceState == AutoVoiceState.COLLECTING || state.autoVoiceState == AutoVoiceState.STOPPED) {
                SessionUi.text(state.autoVoiceState == AutoVoiceState.STOPPED || state.withdrawnVoices.contains(speaker)
                        ? R.string.voice_status_withdrawn : state.enrolledVoices.contains(speaker)
                        ? R.string.voice_status_enrolled : R.string.voice_status_waiting, composer);
            }
            // Each button's lambda captures its own row's name and passes that name to callback.
            SessionUi.textButton(() -> {
                callback.invoke(speaker);
                return kotlin.Unit.INSTANCE;
            }, StringResources.getString(R.string.delete, c), composer);
            c.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
