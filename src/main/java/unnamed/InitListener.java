package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The device speech engine is ready (or failed to start): a ready engine speaks the item that
 * waited for it; a failed one ends playback.
 */
public final class InitListener implements TextToSpeech.OnInitListener {
    public final SpeechPlayer player;
    public final long position;
    public final SpeakAction action;

    public InitListener(SpeechPlayer player, long position, SpeakAction action) {
        this.player = player;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && player.tts != null) {
            player.ttsReady = true;
            action.invoke(player.tts);
        } else {
            AppLogger.log(LogLevel.W, "tts", "device speech unavailable (" + status + ")", false);
            player.stopPlayback();
        }
    }
}
