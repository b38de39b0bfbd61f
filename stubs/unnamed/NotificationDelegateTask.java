// Stand-in for the Firebase Messaging notification-delegation step: on Android 10+, lets Play services post this app's notifications when allowed (or takes that back), records that it ran, and completes its task.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * On API 29+, sets Play services as notification delegate when allowed, else clears it only if it
 * holds that role; the finally completes result even when a failure is logged.
 */
public final class NotificationDelegateTask implements Runnable {
    static final String DELEGATE_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final boolean delegationAllowed;
    public final ResultHolder result;

    public NotificationDelegateTask(Context context, boolean delegationAllowed, ResultHolder result) {
        this.context = context;
        this.delegationAllowed = delegationAllowed;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    if (delegationAllowed) {
                        manager.setNotificationDelegate(DELEGATE_PACKAGE);
                    } else if (DELEGATE_PACKAGE.equals(manager.getNotificationDelegate())) {
                        manager.setNotificationDelegate(null);
                    }
                }
            }
            context.getSharedPreferences(AutoInitController.PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Notification delegation failed: " + e);
        } finally {
            result.trySetResult(null);
        }
    }
}
