// Stand-in for the FirebaseMessaging auto-init holder: whether a token is fetched by itself, from the stored preference, the manifest metadata, or the app's data-collection default.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitController {
    public static final String PREFS = "com.google.firebase.messaging";
    public static final String PREF_KEY = "auto_init";
    public static final String MANIFEST_KEY = "firebase_messaging_auto_init_enabled";

    public final FirebaseMessaging messaging;
    public final EventSubscriber subscriber;
    /** Follows data-collection default changes while no explicit value is set; null otherwise. */
    public ChangeHandler handler;
    /** The explicit value (preference or manifest), or null to follow the app's default. */
    public Boolean enabled;
    private boolean initialized;

    public AutoInitController(FirebaseMessaging messaging, EventSubscriber subscriber) {
        this.messaging = messaging;
        this.subscriber = subscriber;
    }

    /** Reads the explicit value once; without one, starts following the data-collection default. */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        enabled = readExplicitValue();
        if (enabled == null) {
            handler = event -> {
                if (isEnabled()) {
                    messaging.startSyncIfNeeded();
                }
            };
            subscriber.subscribe(AppHandle.DataCollectionChange.class, handler);
        }
        initialized = true;
    }

    public synchronized boolean isEnabled() {
        initialize();
        return enabled != null ? enabled : messaging.a.isDataCollectionDefaultEnabled();
    }

    private Boolean readExplicitValue() {
        Context context = messaging.a.context;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(PREF_KEY)) {
            return prefs.getBoolean(PREF_KEY, false);
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null && info.metaData.containsKey(MANIFEST_KEY)) {
                    return info.metaData.getBoolean(MANIFEST_KEY);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
