package unnamed;

import java.util.LinkedHashMap;

/**
 * The access-link replay fence: the time each link (by SHA-256 of its code) was handled, and the
 * time it was last delivered to the app. Both keep insertion order.
 */
public final class ReplayFence {
    public final LinkedHashMap handled = new LinkedHashMap();
    public final LinkedHashMap deliveries = new LinkedHashMap();
}
