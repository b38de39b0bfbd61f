package app.galdario;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * Does what Android itself does on a device, for the run driver and the job tests: each service the
 * app starts is created once and gets every intent sent to it, and is destroyed when the app stops it
 * or it stops itself; an activity the app starts in its own package is started (MainActivity, being
 * singleTask, gets the intent as a new one unless the task is cleared); a notification's action is
 * pressed; a tapped link goes to the activity whose manifest filter takes it; a browser the app opened
 * loads its page; the document pickers are answered with a file.
 */
public final class AndroidSystem {
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private ActivityController<MainActivity> main;
    /** Activities of other apps that the app started (a browser, the share sheet, a picker), oldest first. */
    public final List<Intent> elsewhere = new ArrayList<>();

    public AndroidSystem(ActivityController<MainActivity> main) {
        this.main = main;
    }

    public MainActivity main() {
        return main.get();
    }

    private static ShadowApplication app() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Lets the app run for the given seconds, doing the system's part as it goes. */
    public void settle(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            AppRun.settle(0.05);
            runServices();
            runActivities();
        } while (System.nanoTime() < end);
    }

    /** Hands each started service its intents, and destroys the services that were stopped. */
    @SuppressWarnings("unchecked")
    public void runServices() {
        for (Intent intent; (intent = app().getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        for (Intent intent; (intent = app().getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            if (Shadows.shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
            }
        }
    }

    /** Starts the activities the app started in its own package; keeps the others in {@link #elsewhere}. */
    public void runActivities() {
        for (Intent intent; (intent = app().getNextStartedActivity()) != null; ) {
            ComponentName target = target(intent);
            if (target == null) {
                elsewhere.add(intent);
                continue;
            }
            start(target, intent);
        }
        if (main.get().isFinishing() && !main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
    }

    /** The app's own activity that takes the intent, or null. Of several, the one made for it (not the launcher). */
    private static ComponentName target(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        if (intent.getComponent() != null) {
            return context.getPackageName().equals(intent.getComponent().getPackageName()) ? intent.getComponent() : null;
        }
        ComponentName found = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (context.getPackageName().equals(info.activityInfo.packageName)
                    && (found == null || found.getClassName().equals(MainActivity.class.getName()))) {
                found = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private void start(ComponentName target, Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(target.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (type != MainActivity.class) {
            ActivityController<? extends Activity> other = Robolectric.buildActivity(type, intent).setup();
            if (other.get().isFinishing()) {
                other.pause().stop().destroy();
            }
            return;
        }
        boolean newTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        if (!newTask && !main.get().isFinishing()) {
            main.newIntent(intent);
            return;
        }
        if (!main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A link tapped elsewhere (a browser, a mail): the VIEW intent goes to the activity whose filter takes it. */
    public void open(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName target = target(view);
        if (target == null) {
            throw new IllegalArgumentException("no activity of the app takes " + url);
        }
        start(target, view);
    }

    /**
     * The browser the app opened last loads its page (with the query added, such as a provider's consent answers); where
     * the page sends the browser on to a link, the link is tapped (as {@link #open}).
     */
    public void browse(String query) {
        runActivities();
        Intent page = null;
        for (Intent intent : elsewhere) {
            page = Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null ? intent : page;
        }
        if (page == null) {
            throw new IllegalStateException("no browser was opened");
        }
        String next;
        try {
            java.net.HttpURLConnection load = (java.net.HttpURLConnection) new java.net.URL(page.getDataString() + query).openConnection();
            load.setInstanceFollowRedirects(false);
            next = load.getHeaderField("Location");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (next != null) {
            open(next);
        }
    }

    /** Presses the action with the label on the app's newest notification; "open" taps the notification itself. */
    public void pressNotification(String label) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification newest = null;
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (newest == null || n.when >= newest.when) {
                newest = n;
            }
        }
        if (newest == null) {
            throw new IllegalStateException("no notification is shown");
        }
        PendingIntent press = label.equals("open") ? newest.contentIntent : null;
        for (Notification.Action action : newest.actions == null ? new Notification.Action[0] : newest.actions) {
            if (label.contentEquals(action.title)) {
                press = action.actionIntent;
            }
        }
        if (press == null) {
            throw new IllegalArgumentException("the notification has no " + label);
        }
        try {
            press.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers the newest document dialog the app opened with the action (ACTION_OPEN_DOCUMENT: the file
     * picked; ACTION_CREATE_DOCUMENT: the file created for it to write).
     */
    public void answerDocument(String action, File file) {
        ShadowActivity.IntentForResult request = null;
        for (ShadowActivity.IntentForResult next; (next = app().getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) {
                request = next;
            }
        }
        if (request == null) {
            throw new IllegalStateException("no " + action + " dialog is showing");
        }
        Shadows.shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The device has the Google account: Credential Manager answers the app's request with an id token from the stand-in
     * server's GoogleIdTokens for the request's client id and nonce.
     */
    public static void googleAccount(String email) {
        unnamed.BackendFactory.installed = (context, request, signal, executor, callback) -> {
            unnamed.GoogleIdRequestOption option = (unnamed.GoogleIdRequestOption) request.credentialOptions.get(0);
            android.os.Bundle data = new android.os.Bundle();
            data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", email);
            data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN",
                    app.galdario.server.GoogleIdTokens.mint("google-" + email, email, option.serverClientId, option.nonce));
            callback.onResult(new unnamed.CredentialResult(new unnamed.StoredCredential(unnamed.GoogleIdRequestOption.TYPE, data)));
        };
    }
}
