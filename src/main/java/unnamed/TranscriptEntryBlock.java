/*
 * Holds the arguments of one SessionScreens.transcriptEntry call so that call can be run again
 * with a later composer. invoke passes the same arguments back unchanged.
 */
package unnamed;

/** The restart block of SessionScreens.transcriptEntry: it draws the same content again with the same arguments. */
public final class TranscriptEntryBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChunkInfo entry;
    public final String tag;
    public final float textScale;
    public final Long playingId;
    public final Callback2 onPlay;
    public final int flags;

    public TranscriptEntryBlock(ChunkInfo entry, String tag, float textScale, Long playingId, Callback2 onPlay, int flags) {
        this.entry = entry;
        this.tag = tag;
        this.textScale = textScale;
        this.playingId = playingId;
        this.onPlay = onPlay;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before ChangedFlags.update. The changed
        // argument given to invoke is not used.
        SessionScreens.transcriptEntry(entry, tag, textScale, playingId, onPlay, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
