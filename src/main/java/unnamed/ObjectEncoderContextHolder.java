package unnamed;

/**
 * Two small lambdas of the live screen: 25 keeps the transcript lines that have a speaker (for the
 * speaker list), 27 marks the language banner as a polite live region for accessibility.
 */
public final class ObjectEncoderContextHolder implements Callback2 {
    public final int kind;

    public ObjectEncoderContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 25) {
            return ((ChunkInfo) value).speaker != null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
