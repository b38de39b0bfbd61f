package unnamed;

/** A transcript row's play button: hands the row to the screen's player. */
public final class EntryAction implements Clock2 {
    public final Callback2 onPlay;
    public final int kind;
    public final ChunkInfo entry;

    public EntryAction(Callback2 onPlay, int kind, ChunkInfo entry) {
        this.onPlay = onPlay;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        onPlay.invoke(entry);
        return kotlin.Unit.INSTANCE;
    }
}
