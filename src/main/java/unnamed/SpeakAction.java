package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Speaks one text with the device's speech engine for the player: it takes audio focus, and when
 * the utterance ends (or fails) playback is over and the player's listener hears null.
 */
public final class SpeakAction implements Callback2 {
    public final long position;
    public final SpeechPlayer player;
    public final String utteranceId;
    public final String text;

    public SpeakAction(long position, SpeechPlayer player, String utteranceId, String text) {
        this.position = position;
        this.player = player;
        this.utteranceId = utteranceId;
        this.text = text;
    }

    @Override
    public Object invoke(Object engine) {
        TextToSpeech tts = (TextToSpeech) engine;
        // A newer item replaced this one meanwhile: nothing is spoken.
        Long pending = player.pendingPosition;
        if (pending == null || pending.longValue() != position) {
            return kotlin.Unit.INSTANCE;
        }
        player.requestFocus();
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                finished(id);
            }

            @Override
            public void onError(String id) {
                finished(id);
            }
        });
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        if (result != TextToSpeech.SUCCESS) {
            player.stopPlayback();
        }
        return kotlin.Unit.INSTANCE;
    }

    private void finished(String id) {
        if (utteranceId.equals(id)) {
            Long pending = player.pendingPosition;
            if (pending != null && pending.longValue() == position) {
                player.stopPlayback();
            }
        }
    }
}
