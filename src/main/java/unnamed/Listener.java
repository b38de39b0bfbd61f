package unnamed;

/**
 * A one-value listener: the cloud session tells the recording session the recording seconds the
 * server reported (a Long, or null), and the voice sample cache reports its changes through the
 * same shape.
 */
public interface Listener extends Callback2 {
    /** The voice sample cache built the next clip to upload. */
    default void onClip(CacheRecord clip) {
        invoke(clip);
    }
}
