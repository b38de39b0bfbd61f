// Stand-in for com.google.firebase.FirebaseApp under the name AppHandle: the default app with its context, its event hub and the data-collection default.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * initializeApp(context) makes the default app (the library's init provider does this at process
 * start; FirebaseInitProvider is that provider here). getInstance() before that throws.
 */
public final class AppHandle {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    /** Published on the app's events when the data-collection default changes. */
    public static final class DataCollectionChange {
        public final boolean enabled;

        public DataCollectionChange(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private static final Object LOCK = new Object();
    private static AppHandle defaultApp;

    public final Context context;
    public final String name;
    public final EventHub events = new EventHub();
    private final AtomicBoolean deleted = new AtomicBoolean();
    private volatile boolean dataCollectionDefaultEnabled = true;

    private AppHandle(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** The default app, made from the application context on the first call. */
    public static AppHandle initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null || defaultApp.deleted.get()) {
                Context app = context.getApplicationContext();
                defaultApp = new AppHandle(app != null ? app : context, DEFAULT_APP_NAME);
            }
            return defaultApp;
        }
    }

    public static AppHandle getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Throws once the app has been deleted. */
    public void ensureActive() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted.set(true);
    }

    public boolean isDataCollectionDefaultEnabled() {
        ensureActive();
        return dataCollectionDefaultEnabled;
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        ensureActive();
        if (dataCollectionDefaultEnabled != enabled) {
            dataCollectionDefaultEnabled = enabled;
            events.publish(new DataCollectionChange(enabled));
        }
    }
}
