package unnamed;

/**
 * Receives events from a session component. Every method does nothing unless an implementation
 * overrides it, so a sink handles only the events it cares about.
 */
public interface Sink {
    default void add(Object event) {
    }

    default void remove(Object event) {
    }

    default void onEvent(Object event) {
    }

    default void start() {
    }

    default void stop() {
    }

    // Whether the sink is connected to something that consumes the events.
    default boolean isAttached() {
        return false;
    }

    // An audio sink (the recording session's clip writer) is open while it takes audio.
    default boolean isOpen() {
        return false;
    }

    // Takes 16-bit mono samples; false when they were not taken.
    default boolean offer(short[] samples) {
        return false;
    }

    default void close() {
    }
}
