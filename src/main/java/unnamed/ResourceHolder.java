/*
 * Holds several providers and settings, but close reaches only one: the ClientConnection that
 * clientProvider returns.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public Provider primaryProvider;
    public PathBuilder diskCache;
    public Provider secondaryProvider;
    public Settings settings;
    public Provider clientProvider;
    public Provider auxiliaryProvider;

    @Override
    public final void close() {
        ((ClientConnection) this.clientProvider.get()).close();
    }
}
