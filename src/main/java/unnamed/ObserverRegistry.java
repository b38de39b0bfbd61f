/*
 * Bundles an observed source and its callback with a lock object, a listener list backed by 16
 * weak-reference slots, and an active flag that starts false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ObserverRegistry {
    public final Object lock;
    public final ObserverList listeners;
    public final ObservedSource source;
    public final ObserverCallback observer;
    public boolean active;

    public ObserverRegistry(ObservedSource source, ObserverCallback callback) {
        this.lock = new Object();
        this.listeners = new ObserverList(new WeakReference[16]);
        this.source = source;
        this.observer = callback;
    }
}
