/*
 * Holds the arguments of one SessionScreens.transcriptList call, including its modifier, so the
 * whole list can be drawn again later. invoke replays the same entries, tag, scale, playing id and
 * callback.
 */
package unnamed;

/** The restart block of SessionScreens.transcriptList: it draws the same content again with the same arguments. */
public final class TranscriptListBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.List entries;
    public final String tag;
    public final float textScale;
    public final Long playingId;
    public final Callback2 onPlay;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public TranscriptListBlock(java.util.List entries, String tag, float textScale, Long playingId, Callback2 onPlay,
            Modifier modifier, int flags, int kind) {
        this.entries = entries;
        this.tag = tag;
        this.textScale = textScale;
        this.playingId = playingId;
        this.onPlay = onPlay;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // As in the entry block, flags are passed with bit 1 set through ChangedFlags.update, and
        // the incoming changed value is not read. The stored kind is not passed on.
        SessionScreens.transcriptList(entries, tag, textScale, playingId, onPlay, modifier, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
