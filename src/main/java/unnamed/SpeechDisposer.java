package unnamed;

/**
 * What a screen that plays speech leaves behind (variant 1): when it goes, its listener is taken
 * off the speech player and the player is released (playback stops, the speech engine shuts down).
 */
public final class SpeechDisposer implements DisposableResource {
    public final SpeechPlayer player;
    public final int variant;

    public SpeechDisposer(SpeechPlayer player, int variant) {
        this.player = player;
        this.variant = variant;
    }

    @Override
    public void dispose() {
        this.player.listener = null;
        this.player.release();
    }
}
