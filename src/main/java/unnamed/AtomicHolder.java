/*
 * Process-wide singleton that holds one shared AtomicReference and a shared DefaultListener
 * instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public static final AtomicHolder INSTANCE = new AtomicHolder();
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();
    public final AtomicReference reference = new AtomicReference();
}
