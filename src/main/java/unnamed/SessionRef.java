/*
 * Pairs a Dispatch source with an AtomicReference that starts at null and can be read and replaced
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionRef {
    public final Dispatch source;
    public final AtomicReference cachedValue;

    public SessionRef(Dispatch source) {
        this.source = source;
        this.cachedValue = new AtomicReference(null);
    }
}
