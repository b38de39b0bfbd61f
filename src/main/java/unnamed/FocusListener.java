package unnamed;

import android.media.AudioManager;

/** Another app took audio focus for good: the spoken translation stops. */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechPlayer player;

    public FocusListener(SpeechPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int change) {
        if (change == AudioManager.AUDIOFOCUS_LOSS) {
            player.stopPlayback();
        }
    }
}
