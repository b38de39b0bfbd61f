package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

/**
 * Handles a playback error of the speech player: logs it, tears playback down and runs the
 * fallback (on-device speech).
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final SpeechPlayer player;
    public final Function0 onFailure;

    public ErrorListener(SpeechPlayer player, Function0 onFailure) {
        this.player = player;
        this.onFailure = onFailure;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AppLogger.log(LogLevel.W, "tts", "playback failed (" + what + ", " + extra + ")", false);
        player.stopPlayback();
        onFailure.invoke();
        // The error is handled here, so no completion callback follows.
        return true;
    }
}
