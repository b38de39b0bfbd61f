/*
 * Fills an item list scope with one row per transcript entry. invoke registers entries.size()
 * items. Each Row reads the same entries list by position at draw time and draws that entry with
 * the shared tag, text scale, playing id and play callback.
 */
package unnamed;

import java.util.List;

/** The transcript list's rows: one transcript entry per line, keyed by its index. */
public final class TranscriptListContent implements Callback2 {
    public final List entries;
    public final String tag;
    public final float textScale;
    public final Long playingId;
    public final Callback2 onPlay;

    public TranscriptListContent(List entries, String tag, float textScale, Long playingId, Callback2 onPlay) {
        this.entries = entries;
        this.tag = tag;
        this.textScale = textScale;
        this.playingId = playingId;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke(Object scope) {
        ItemListScope list = (ItemListScope) scope;
        // The key is the chunk's own index, not the row position. For entries whose chunk indices
        // are 7 and 9, position 1 gets key 9.
        kotlin.jvm.functions.Function1 key = index -> ((ChunkInfo) entries.get((Integer) index)).index;
        list.items(entries.size(), key, null, new ComposableContent(-1, new Row(), true));
        return kotlin.Unit.INSTANCE;
    }

    private final class Row implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            ChunkInfo entry = (ChunkInfo) entries.get((Integer) index);
            // The row passes 0 as the changed flags instead of deriving them from the changed
            // argument it receives.
            SessionScreens.transcriptEntry(entry, tag, textScale, playingId, onPlay, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
