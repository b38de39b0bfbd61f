package unnamed;

import java.util.ArrayDeque;

/**
 * One-shot messages for a screen (such as the outcome of a refresh), kept in order until the
 * screen takes them.
 */
public final class EventHolder {
    private final ArrayDeque pending = new ArrayDeque();

    public final synchronized void post(Object event) {
        pending.addLast(event);
    }

    // The oldest message not taken yet, or null.
    public final synchronized Object take() {
        return pending.pollFirst();
    }

    public final synchronized boolean isEmpty() {
        return pending.isEmpty();
    }
}
