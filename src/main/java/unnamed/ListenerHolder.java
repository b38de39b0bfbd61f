package unnamed;

/** Holds the listener currently registered for a source's changes (null when none). */
public final class ListenerHolder {
    public Listener listener;
}
