// Stand-in for a class R8 merged under the name AppStateHolder: the transport runtime's WorkInitializer (its executor runs the start-up pass, which
// reschedules the stored transport contexts; this runtime stores none, so the pass has nothing to do) and kotlin-reflect's NotFoundClasses slot of
// DeserializationComponents, which AppConfig only keeps.
package unnamed;

import java.util.concurrent.Executor;

public class AppStateHolder implements Runnable {
    public final Object executor;

    public AppStateHolder(Executor executor) {
        this.executor = executor;
    }

    /** The start-up pass (ensureContextsScheduled): no transport context is stored, so none is rescheduled. */
    @Override
    public void run() {
    }
}
