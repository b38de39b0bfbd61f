package unnamed;

import android.media.MediaPlayer;

/** A streamed clip is ready: the player takes audio focus and starts it. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SpeechPlayer player;

    public PreparedListener(SpeechPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (player.mediaPlayer != mediaPlayer) {
            return;
        }
        player.requestFocus();
        mediaPlayer.start();
    }
}
