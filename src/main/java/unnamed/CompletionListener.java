/*
 * Stops a SpeechPlayer's playback when the MediaPlayer it currently holds finishes a clip.
 */
package unnamed;

import android.media.MediaPlayer;

/** A streamed clip played to its end: playback is over. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final SpeechPlayer player;

    public CompletionListener(int kind, SpeechPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // A completion from a MediaPlayer the player has since replaced is ignored, so the newer
        // clip keeps playing.
        if (player.mediaPlayer == mediaPlayer) {
            player.stopPlayback();
        }
    }
}
