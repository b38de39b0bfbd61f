package unnamed;

/**
 * Ties the live screen's speech player to the session while the screen is shown: the row being
 * spoken shows as playing, and when a spoken translation ends it stops showing so; when the screen
 * leaves, playback stops and the player is released.
 */
public final class BlockHolder implements Callback2 {
    public final SpeechPlayer player;
    public final AutoVoiceSession session;
    public final ValueState playingId;
    public final ValueState playingSince;
    public final int kind;

    public BlockHolder(SpeechPlayer player, AutoVoiceSession session, ValueState playingId, ValueState playingSince, int kind) {
        this.player = player;
        this.session = session;
        this.playingId = playingId;
        this.playingSince = playingSince;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        player.listener = new ValueCallback() {
            @Override
            public void onValue(TextPosition position, int i) {
            }

            @Override
            public Object invoke(Object value) {
                if (value == null) {
                    playingId.setValue(null);
                    playingSince.setValue(0L);
                } else {
                    playingId.setValue(value);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        return (DisposableResource) () -> {
            player.listener = null;
            player.stopPlayback();
            player.release();
        };
    }
}
