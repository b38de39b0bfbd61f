package unnamed;

import java.util.Set;

/**
 * Picks the AudioChunks whose request id is not in the kept set (variants 2 and 3: stored and
 * pending chunks), so that they can be removed.
 */
public final class SetFilter implements Callback2 {
    public final Set kept;
    public final int variant;

    public SetFilter(Set kept, int variant) {
        this.kept = kept;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        AudioChunk chunk = (AudioChunk) p0;
        return Boolean.valueOf(!this.kept.contains(Integer.valueOf(chunk.id)));
    }
}
