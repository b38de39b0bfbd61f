/*
 * Keeps one process-wide runtime holder, built from the application context behind a class lock,
 * and hands out the runtime from it. Each runtime keeps two clocks, an event store factory and an
 * uploader. buildEvent packs a destination's endpoint and key into the extras of a transport
 * target.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Volatile so the unlocked null check in initialize sees a holder that another thread
     * published.
     */
    public static volatile ResourceHolder instance;

    public final TimeClock wallClock;
    public final TimeClock monotonicClock;
    public final EventStoreFactory eventStoreFactory;
    public final EventUploader uploader;

    /**
     * Construction also queues a task on the work scheduler's executor.
     */
    public TransportRuntime(TimeClock wallClock, TimeClock monotonicClock, EventStoreFactory eventStoreFactory, EventUploader uploader, AppStateHolder workScheduler) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStoreFactory = eventStoreFactory;
        this.uploader = uploader;
        ((Executor) workScheduler.executor).execute(new IndexedRunnable(13, workScheduler));
    }

    public static TransportRuntime getInstance() {
        ResourceHolder instance = TransportRuntime.instance;
        if (instance != null) {
            return (TransportRuntime) instance.clientProvider.get();
        }
        // getInstance before initialize reaches this failure, and returns null if fail itself
        // returns.
        Log2.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context applicationContext) {
        if (TransportRuntime.instance == null) {
            synchronized (TransportRuntime.class) {
                // Checked again under the lock so two racing callers build only one holder.
                if (TransportRuntime.instance == null) {
                    GenericAdapter adapter = new GenericAdapter(9, '\0');
                    adapter.context = applicationContext;
                    TransportRuntime.instance = adapter.build();
                }
            }
        }
    }

    public final EventTransportFactory buildEvent(Destination destination) {
        Set encodings;
        if (destination instanceof Destination) {
            encodings = Collections.unmodifiableSet(Destination.encodings);
        } else {
            encodings = Collections.singleton(new EncodingName("proto"));
        }
        ContextBuilder ourselves = TransportTarget.builder();
        ourselves.backendName = "cct";
        String endpoint = destination.endpoint;
        String key = destination.apiKey;
        // A null key becomes empty, so the text "null" never enters the extras.
        if (key == null) {
            key = "";
        }
        // Extras are the endpoint and key joined into one string, encoded as UTF-8 bytes.
        ourselves.extras = ("1$" + endpoint + "\\" + key).getBytes(Charset.forName("UTF-8"));
        TransportTarget target = ourselves.build();
        return new EventTransportFactory(encodings, target, this);
    }
}
