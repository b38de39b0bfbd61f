/*
 * Drives the referral and partner programs through real activities under Robolectric, then checks
 * the screen text, the started intents, the kept attribution preferences and the ops that the
 * server field records. Links arrive at ReferralLinkActivity or PartnerLinkActivity as VIEW
 * intents. The install referrer is set on the Play client before MainActivity starts and is
 * cleared in a finally block. Reward tests make a second device's capture and trial calls over
 * HTTP, take the queued push from the server and hand it to the messaging service as a bundle.
 * Several asserts depend on op order: a capture or exchange op must sit directly before a sign_in.
 */
package app.galdario.jobs;

import static app.galdario.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.galdario.MainActivity;
import app.galdario.PartnerLinkActivity;
import app.galdario.ReferralLinkActivity;
import app.galdario.referral.ReferralFirebaseMessagingService;

import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ParcelableBundle;
import unnamed.SecureAttributionStorage;

/** The referral and partner programs, the reward push and the background loops, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest extends JobsTest {
    /** Each job starts the app itself, some from a link or a push. */
    @Override
    protected void launch() {
    }

    /**
     * Builds and sets up a fresh MainActivity into the shared activity field and waits half a
     * second. It then signs in with the shared test password and opens Settings, returning the
     * screen text from that last step. Tests that do not start from a link or a referrer use this.
     */
    private String signInToSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(0.5);
        signIn("secret12");
        return step(() -> screen().click("Settings"), 0.5);
    }

    /**
     * Wraps a link in an ACTION_VIEW intent, which is the form the link activities are built with
     * here.
     */
    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /**
     * Reads the "code" entry straight from the attribution storage's preferences; null means
     * nothing was kept, which is what a refused or absent link must leave.
     */
    private static String storedReferralCode() {
        return new SecureAttributionStorage(RuntimeEnvironment.getApplication()).prefs.getString("code", null);
    }

    @Test
    public void job47_theInviteQrCodeShowsTheAccountsReferralLink() {
        signInToSettings();
        String code = server.referralCode("ann@example.org");
        // The shown link must be the /r/ path of the links host followed by the exact code the
        // server holds for the signed-in account.
        until(() -> screen().click("Show QR code"), s -> s.contains("Image \"QR code with your invite link\"")
                && s.contains("Text \"https://links.example/r/" + code + "\""));
    }

    @Test
    public void job47_theInviteSheetSharesAndCopiesTheReferralLink() {
        signInToSettings();
        step(() -> screen().click("Show QR code"), 1);
        String link = "https://links.example/r/" + server.referralCode("ann@example.org");
        step(() -> screen().click("Share with another app"), 0.5);
        // Share starts a chooser, so the SEND intent is read from the chooser's EXTRA_INTENT
        // rather than being the started intent itself.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Take better meeting notes with me: " + link, send.getStringExtra(Intent.EXTRA_TEXT));
        step(() -> screen().click("Copy link"), 0.5);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the bare link, without the message prefix that the shared
        // text carries.
        assertEquals(link, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void job48_aReferralLinkIsKeptAndAMalformedOneRefused() {
        // A code containing '!' is refused, so the storage read below stays null before the valid
        // link is tried.
        Robolectric.buildActivity(ReferralLinkActivity.class, view("https://links.example/r/BAD!")).setup();
        settle(0.2);
        assertNull(storedReferralCode());
        ReferralLinkActivity link = Robolectric.buildActivity(ReferralLinkActivity.class,
                view("https://links.example/r/FRIEND1")).setup().get();
        settle(0.2);
        assertEquals("FRIEND1", storedReferralCode());
        // After keeping FRIEND1, the link activity must hand over to MainActivity.
        Intent next = Shadows.shadowOf(link).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job48_aKeptReferralCodeGoesWithTheSignInAndAnExpiredOneDoesNot() {
        server.createAccount("bob@example.org", "secret34", 3600);
        String bobsLink = "https://links.example/r/" + server.referralCode("bob@example.org");
        Robolectric.buildActivity(ReferralLinkActivity.class, view(bobsLink)).setup();
        // Backdates the kept code's expiry by 31 days (31 × 86,400,000 = 2,678,400,000 ms before
        // now), so at sign-in it counts as expired.
        new SecureAttributionStorage(RuntimeEnvironment.getApplication()).prefs.edit()
                .putLong("expires_at_ms", System.currentTimeMillis() - 31L * 86_400_000L).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(0.5);
        signIn("secret12");
        // An expired code must not be sent: sign_in appears in the ops with no referral_capture
        // anywhere.
        assertTrue(server.receivedOps().toString(), server.receivedOps().contains("sign_in")
                && !server.receivedOps().contains("referral_capture"));
        step(() -> screen().click("Settings"), 0.5);
        // Switching account signs out, so the freshly kept link below can go with a second
        // sign-in.
        step(() -> screen().click("Switch account"), 1);
        Robolectric.buildActivity(ReferralLinkActivity.class, view(bobsLink)).setup();
        settle(0.2);
        signIn("secret12");
        List<String> ops = server.receivedOps();
        // With a fresh code, referral_capture must be the op right before the last sign_in, as in
        // [..., referral_capture, sign_in].
        assertEquals(ops.toString(), "referral_capture", ops.get(ops.lastIndexOf("sign_in") - 1));
    }

    @Test
    public void job49_aPartnerLinkShowsItsDisclosureAndThePartnerSeesTheDashboard() {
        // A partner link with a query part must show no disclosure dialog; only the bare path
        // below opens the "Partner link" dialog.
        Robolectric.buildActivity(PartnerLinkActivity.class, view("https://links.example/p/ANN-PARTNER?x=1")).setup();
        settle(0.2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Robolectric.buildActivity(PartnerLinkActivity.class, view("https://links.example/p/ANN-PARTNER")).setup();
        settle(0.2);
        ShadowAlertDialog dialog = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Partner link", String.valueOf(dialog.getTitle()));
        // The partner record is created only after the link was opened; Settings after sign-in
        // must still show the program section and the partner link.
        server.createPartner("ann@example.org", "ANN-PARTNER", "Ann");
        String settings = signInToSettings();
        assertTrue(settings, settings.contains("Partner program") && settings.contains("https://links.example/p/ANN-PARTNER"));
    }

    @Test
    public void job50_theInstallReferrerIsReadWhileSignedOutAndItsCodeGoesWithTheSignIn() throws Exception {
        server.createAccount("bob@example.org", "secret34", 3600);
        String code = server.referralCode("bob@example.org");
        // The referrer carries a campaign value of 201 'x' characters. The kept acquisition JSON
        // below holds only utm_source, so that campaign is dropped while the referral_code is
        // still taken.
        com.android.installreferrer.api.InstallReferrerClient.setTestReferrer(new com.android.installreferrer.api.ReferrerDetails(
                "utm_source=news&utm_campaign=" + "x".repeat(201) + "&referral_code=" + code, 0, 0, false));
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(0.5);
        } finally {
            // Cleared in finally, so an exception during startup cannot leave the test referrer
            // set for later tests.
            com.android.installreferrer.api.InstallReferrerClient.setTestReferrer(null);
        }
        SecureAttributionStorage kept = new SecureAttributionStorage(RuntimeEnvironment.getApplication());
        assertEquals(code, kept.prefs.getString("code", null));
        assertEquals("{\"utm_source\":\"news\"}", kept.prefs.getString("install_acquisition", null));
        signIn("secret12");
        List<String> ops = server.receivedOps();
        // The first sign_in must be directly preceded by the capture op that carries the
        // referrer's code.
        assertEquals(ops.toString(), "referral_capture", ops.get(ops.indexOf("sign_in") - 1));
    }

    /** A friend's device (outside the app) joins with ann's referral code and starts its trial. */
    private JSONObject friendTries() throws Exception {
        // The capture returns a claim string, and the trial from a different device id passes it
        // as referral_claim; the trial's JSON reply is returned.
        JSONObject claim = post(new JSONObject().put("op", "referral_capture")
                .put("code", server.referralCode("ann@example.org")).put("source", "android_app_link"));
        return post(new JSONObject().put("op", "trial").put("device", "friend-device").put("referral_claim", claim.getString("claim")));
    }

    private JSONObject post(JSONObject body) throws Exception {
        // Posts JSON to baseUrl + "api" and parses the reply body as JSON. There is no status
        // check, so an error status shows up as the IOException that getInputStream throws for it.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "api").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }

    private static void deliver(JSONObject data) throws Exception {
        android.os.Bundle push = new android.os.Bundle();
        // Copies each top-level value into the Bundle as a string, matching the string key-value
        // form the service reads.
        for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            push.putString(key, data.getString(key));
        }
        // A new service instance is created for each delivery; settle(2) gives its handling time
        // to post before the caller inspects notifications.
        ReferralFirebaseMessagingService service = Robolectric.buildService(ReferralFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new ParcelableBundle(push));
        settle(2);
    }

    /** Signs in, lets a friend try the app and delivers the reward push; returns the notification's intent. */
    private Intent rewardNotification() throws Exception {
        // Grants POST_NOTIFICATIONS first, so the reward notification has permission to be posted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        signInToSettings();
        // Waits for push_register, so the server has a device to push to before the friend's
        // trial.
        until(() -> server.receivedOps().contains("push_register"), server.receivedOps());
        friendTries();
        List<JSONObject> pushes = server.takePushes();
        // The friend's trial must queue exactly one push.
        assertEquals(server.receivedOps().toString(), 1, pushes.size());
        JSONObject data = pushes.get(0).getJSONObject("data");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A copy with schema "2" must be dropped with no notification; copying through toString
        // leaves data untouched, so the unmodified data delivered next must post exactly one.
        deliver(new JSONObject(data.toString()).put("schema", "2"));
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
        deliver(data);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(server.receivedOps().toString(), 1, posted.size());
        // The saved intent behind the notification's PendingIntent must carry the reward action
        // and the push's event_id.
        Intent open = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("app.galdario.action.REFERRAL_REWARD", open.getAction());
        assertEquals(data.getString("event_id"), open.getStringExtra("referral_reward_event_id"));
        return open;
    }

    @Test
    public void job53_aRewardPushPostsItsNotificationAndOneWithAWrongSchemaIsDropped() throws Exception {
        rewardNotification();
    }

    @Test
    public void job47_theRewardNotificationOpensItsDialogAndTheRewardIsClaimedOnce() throws Exception {
        Intent open = rewardNotification();
        long before = server.hours("ann@example.org");
        // onNewIntent feeds the notification's intent to the running activity, which must open the
        // reward dialog with a Claim button.
        until(() -> activity.onNewIntent(open), s -> s.contains("Dialog \"Referral reward\"") && s.contains("Button \"Claim\""));
        // Claiming must close the dialog and raise the server's hours count by 900, for example
        // from 3600 to 4500. The frequency check then proves that only one referral_claim was
        // sent.
        until(() -> screen().click("Claim"), s -> !s.contains("Referral reward") && server.hours("ann@example.org") == before + 900);
        assertEquals(1, java.util.Collections.frequency(server.receivedOps(), "referral_claim"));
    }

    @Test
    public void job54_theLoopsStartedAtSignInReachTheBackend() {
        signInToSettings();
        // A settings_pull reaching the server shows that the loops started at sign-in are running.
        until(() -> server.receivedOps().contains("settings_pull"), server.receivedOps());
    }

    @Test
    public void job54_anUncaughtExceptionIsWrittenAsACrashReport() throws Exception {
        signInToSettings();
        // The thread throws with a nested cause; exactly one crash- file under files/traces must
        // name the thread, the exception and the cause.
        Thread failing = new Thread(() -> {
            throw new IllegalStateException("boom", new java.io.IOException("disk"));
        }, "worker-7");
        failing.start();
        // join returns only after the thread has died, and the uncaught handling happens before
        // that, so the report already exists.
        failing.join();
        java.io.File[] reports = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "traces")
                .listFiles((dir, name) -> name.startsWith("crash-"));
        assertEquals(1, reports.length);
        String report = new String(java.nio.file.Files.readAllBytes(reports[0].toPath()), "UTF-8");
        assertTrue(report, report.contains("UNCAUGHT on worker-7: java.lang.IllegalStateException: boom")
                && report.contains("Caused by java.io.IOException: disk"));
    }

    @Test
    public void job50_theInstallReferrersBridgeIsExchangedAtSignInAndAnExpiredOneIsNot() {
        com.android.installreferrer.api.InstallReferrerClient.setTestReferrer(new com.android.installreferrer.api.ReferrerDetails(
                "utm_source=news&bridge=Br1dge_token-0123456789abcdef", 0, 0, false));
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(0.5);
        } finally {
            com.android.installreferrer.api.InstallReferrerClient.setTestReferrer(null);
        }
        signIn("secret12");
        List<String> ops = server.receivedOps();
        // attribution_play_exchange must be the op right before the first sign_in.
        assertEquals(ops.toString(), "attribution_play_exchange", ops.get(ops.indexOf("sign_in") - 1));
        step(() -> screen().click("Settings"), 0.5);
        step(() -> screen().click("Switch account"), 1);
        android.content.SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences("bridge_prefs", 0);
        // Sets the expiry one millisecond in the past in bridge_prefs, so the second sign-in must
        // not exchange again: the count stays at one and the kept bridge is gone.
        kept.edit().putLong("expires_at_ms", System.currentTimeMillis() - 1).commit();
        signIn("secret12");
        ops = server.receivedOps();
        assertEquals(ops.toString(), 1, java.util.Collections.frequency(ops, "attribution_play_exchange"));
        assertTrue(ops.toString(), ops.lastIndexOf("sign_in") > ops.indexOf("sign_in") && kept.getString("bridge", null) == null);
    }

    @Test
    public void job54_aFriendsRewardIsReadWithinHalfAMinuteButNotWhileTheAppIsAway() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        settle(0.5);
        signIn("secret12");
        friendTries();
        // While paused, 31 s of idling must leave exactly one referral_rewards op in total; after
        // resuming, another 30 s must bring up the reward dialog.
        app.pause();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        settle(1);
        assertEquals(server.receivedOps().toString(), 1, java.util.Collections.frequency(server.receivedOps(), "referral_rewards"));
        app.resume();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // The empty action only waits until the dialog and its Claim button appear on screen.
        until(() -> { }, s -> s.contains("Dialog \"Referral reward\"") && s.contains("Button \"Claim\""));
    }
}
