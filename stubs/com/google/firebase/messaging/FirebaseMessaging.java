// Stand-in for the FirebaseMessaging client: a registration token made on this device from the installation id and random bytes, kept with its app version and time, plus auto-init. It asks no server and grants nothing.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AppHandle;
import unnamed.AutoInitController;
import unnamed.TokenInfo;
import unnamed.zf5;

/**
 * The token is "FID:random" and stays the same until deleteToken() or until the installation id
 * changes; a stored token older than seven days or from another app version is stored again
 * (same value, new time). A new token value is handed to the app's messaging service as a
 * NEW_TOKEN intent.
 */
public final class FirebaseMessaging {
    static final String TAG = "FirebaseMessaging";
    static final String STORE = "com.google.android.gms.appid";
    static final String TOKEN_KEY = "|T|*";
    static final long REFRESH_MS = TimeUnit.DAYS.toMillis(7);

    private static FirebaseMessaging instance;

    /** The app this client belongs to. */
    public final AppHandle a;
    public final AutoInitController autoInit;
    /** A token sync is scheduled or running. */
    public boolean k;
    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Io");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();

    private FirebaseMessaging(AppHandle app) {
        this.a = app;
        this.context = app.context;
        this.autoInit = new AutoInitController(this, app.events);
        if (autoInit.isEnabled()) {
            startSyncIfNeeded();
        }
    }

    /** The messaging client of the default app. */
    public static synchronized FirebaseMessaging getInstance() {
        AppHandle app = AppHandle.getInstance();
        if (instance == null || instance.a != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The registration token, made if there is none. */
    public Task<String> getToken() {
        return zf5.call(executor, this::blockingGetToken);
    }

    /** Forgets the token; the next getToken() makes a new one. */
    public Task<Void> deleteToken() {
        return zf5.call(executor, () -> {
            a.ensureActive();
            store().edit().remove(TOKEN_KEY).commit();
            return null;
        });
    }

    public boolean isAutoInitEnabled() {
        return autoInit.isEnabled();
    }

    /** The stored token, without a sync; null when none is stored. */
    public TokenInfo e() {
        return TokenInfo.decodeToken(store().getString(TOKEN_KEY, null));
    }

    /** Whether the token is missing, older than seven days, or from another app version. */
    public boolean j(TokenInfo token) {
        if (token == null) {
            return true;
        }
        return System.currentTimeMillis() > token.timestamp + REFRESH_MS || !appVersion().equals(token.appVersion);
    }

    /** Schedules a token sync after delaySeconds; k stays set until it has run. */
    public synchronized void i(long delaySeconds) {
        k = true;
        executor.schedule(this::sync, delaySeconds, TimeUnit.SECONDS);
    }

    /** Starts a sync when the token needs one and none is under way. */
    public void startSyncIfNeeded() {
        if (j(e())) {
            synchronized (this) {
                if (!k) {
                    i(0L);
                }
            }
        }
    }

    private void sync() {
        try {
            blockingGetToken();
        } catch (Exception e) {
            Log.w(TAG, "Token sync failed: " + e);
        } finally {
            synchronized (this) {
                k = false;
            }
        }
    }

    /** Runs on the executor, one at a time. */
    private String blockingGetToken() throws Exception {
        a.ensureActive();
        TokenInfo stored = e();
        String fid = Tasks.await(FirebaseInstallations.getInstance().getId());
        String previous = stored == null ? null : (String) stored.token;
        boolean sameInstallation = previous != null && previous.startsWith(fid + ":");
        if (sameInstallation && !j(stored)) {
            return previous;
        }
        String token = sameInstallation ? previous : fid + ":" + randomPart();
        String encoded = TokenInfo.encodeToken(System.currentTimeMillis(), token, appVersion());
        if (encoded != null) {
            store().edit().putString(TOKEN_KEY, encoded).commit();
        }
        if (!token.equals(previous)) {
            dispatchNewToken(token);
        }
        return token;
    }

    private String randomPart() {
        byte[] bytes = new byte[105];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Hands a new token to the app's own MESSAGING_EVENT service. */
    private void dispatchNewToken(String token) {
        Intent probe = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(probe, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            Log.d(TAG, "No messaging service to receive the new token");
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(context.getPackageName(), services.get(0).serviceInfo.name)
                .putExtra("token", token);
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            Log.w(TAG, "Could not deliver the new token: " + e);
        }
    }

    /** The app's version code as text. */
    String appVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            return Long.toString(code);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    private SharedPreferences store() {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
