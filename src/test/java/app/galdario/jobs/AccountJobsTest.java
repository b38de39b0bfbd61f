package app.galdario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LayoutNode;

/** The account jobs (switching, sign-in methods, profile, privacy and deletion links, local data) as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTest {

    private String settings() {
        signIn("secret12");
        return until(() -> screen().click("Settings"), s -> s.contains("Text \"Sign-in methods\""));
    }

    /**
     * Job 6: Switch account leaves the account for the sign-in screen, which keeps it saved: a wrong password is refused
     * there, and the saved account's row opens it again without one.
     */
    @Test
    public void switchAccountKeepsTheAccountSavedOnTheSignInScreen() {
        settings();
        until(() -> screen().click("Switch account"), s -> s.contains("TextField \"Username\"") && !s.contains("TopBar")
                && s.contains(" (ann@example.org)\""));
        String wrong = signIn("secret13");
        assertTrue(wrong, wrong.contains("Wrong email or password."));
        until(() -> screen().click(" (ann@example.org)"), s -> s.contains("TopBar \"Meeting Notes\"") && s.contains("ann@example.org"));
    }

    /** Job 7: the sign-in methods list the password as connected and the providers as not. */
    @Test
    public void signInMethodsShowWhatIsConnected() {
        String settings = settings();
        int methods = settings.indexOf("Text \"Sign-in methods\"");
        assertTrue(settings, methods >= 0);
        String section = settings.substring(methods);
        assertTrue(section, section.contains("Text \"Password\"\n  Text \"Connected as ann@example.org\"")
                && section.contains("Text \"Google\"\n  Text \"Not connected\""));
    }

    /**
     * Job 4: a provider's Connect opens its page in the browser (a Custom Tab); the consent comes back by the app's
     * return link (Microsoft) or, without it, by the handoff the app polls when it is resumed (Google).
     */
    @Test
    public void providerIdentitiesLinkThroughTheBrowser() throws Exception {
        settings();
        String back = consent("microsoft", "ann.ms@example.org");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(back)));
        until(() -> { }, s -> s.contains("Text \"Microsoft\"\n  Text \"Connected as ann.ms@example.org\""));
        consent("google", "ann.g@example.org");
        controller.pause().resume();
        until(() -> { }, s -> s.contains("Text \"Google\"\n  Text \"Connected as ann.g@example.org\""));
    }

    /** Taps the last Connect (the provider's), approves the provider's page opened in the browser; returns the link it sends back to the app. */
    private String consent(String provider, String email) throws Exception {
        java.util.List<LayoutNode> connects = new java.util.ArrayList<>();
        for (LayoutNode node : screen().allNodes()) {
            if ("Connect".equals(node.text)) {
                connects.add(node);
            }
        }
        LayoutNode button = connects.get(connects.size() - 1);
        while (button.onClick == null) {
            button = button.parent;
        }
        Function0<?> connect = button.onClick;
        step(connect::invoke, 1);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(tab), tab != null && tab.getDataString().contains("/oauth/authorize?provider=" + provider));
        HttpURLConnection page = (HttpURLConnection) new URL(tab.getDataString() + "&email=" + email).openConnection();
        page.setInstanceFollowRedirects(false);
        String back = page.getHeaderField("Location");
        assertTrue(back, back.startsWith("https://links.example/oauth#code="));
        return back;
    }

    /** Job 8: the profile dialog's save refuses a wrong current password (in the snackbar), and a new password set with the right one signs in. */
    @Test
    public void profileDialogRefusesAWrongCurrentPassword() {
        settings();
        step(() -> screen().click("Account"), 0.5);
        step(() -> screen().type("New password", "secret34"), 0.1);
        step(() -> screen().type("Current password", "secret13"), 0.1);
        until(() -> screen().click("Save"), s -> s.contains("Your current password is wrong."));
        step(() -> screen().click("Account"), 0.5);
        step(() -> screen().type("New password", "secret34"), 0.1);
        step(() -> screen().type("Current password", "secret12"), 0.1);
        until(() -> screen().click("Save"), s -> !s.contains("Dialog \"Account\""));
        until(() -> screen().click("Switch account"), s -> s.contains("TextField \"Username\""));
        String home = signIn("secret34");
        assertTrue(home, home.contains("TopBar \"Meeting Notes\""));
    }

    /** Job 9: Privacy policy opens the policy page; Delete account asks first, then opens the deletion part of it. */
    @Test
    public void privacyPolicyAndAccountDeletionOpenTheirPages() {
        settings();
        step(() -> screen().click("Privacy policy"), 0.5);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://vendor.example/privacy", privacy.getDataString());
        String ask = step(() -> screen().click("Delete account"), 0.5);
        assertTrue(ask, ask.contains("Dialog \"Delete account\""));
        String closed = step(() -> screen().click("Continue"), 0.5);
        assertTrue(closed, !closed.contains("Dialog"));
        Intent deletion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://vendor.example/privacy#delete-account", deletion.getDataString());
    }

    /** Job 10: after switching account the sign-in screen offers the data on this device; restoring it arms it for the next sign-in. */
    @Test
    public void dataOnThisDeviceCanBeArmedForTheNextSignIn() {
        settings();
        until(() -> screen().click("Switch account"), s -> s.contains("Data on this device"));
        String owner = screen().find("Saved copy: ").text.substring("Saved copy: ".length());
        String armed = step(() -> screen().click(owner), 0.5);
        assertTrue(armed, armed.contains("Ready. Your data will be restored after you sign in."));
        String home = signIn("secret12");
        assertTrue(home, home.contains("TopBar \"Meeting Notes\""));
    }

    /** Job 1: an access link opened while signed in switches to the link's account; the account left stays saved. */
    @Test
    public void anAccessLinkOpenedWhileSignedInSwitchesToItsAccount() {
        server.createAccount("bob@example.org", "secret12", 3600);
        String link = "https://links.example/a#" + server.createAccessLink("bob@example.org");
        signIn("secret12");
        until(() -> system.open(link), s -> s.contains("TopBar \"Meeting Notes\"") && s.contains("bob@example.org"));
        step(() -> screen().click("Settings"), 0.5);
        until(() -> screen().click("Switch account"), s -> s.contains(" (ann@example.org)\"") && s.contains(" (bob@example.org)\""));
    }

    /** Job 10: the data on this device, armed for recovery, moves to the account signed in next, and its restore key with it at the backend. */
    @Test
    public void armedDataOnThisDeviceMovesToTheAccountSignedInNext() {
        recordAMeeting();
        step(() -> screen().click("Settings"), 0.5);
        until(() -> screen().click("Switch account"), s -> s.contains("Data on this device"));
        String owner = screen().find("Saved copy: ").text.substring("Saved copy: ".length());
        step(() -> screen().click(owner), 0.5);
        server.createAccount("bob@example.org", "secret12", 3600);
        step(() -> screen().type("Username", "bob@example.org"), 0.1);
        step(() -> screen().type("Password", "secret12"), 0.1);
        until(() -> screen().click("Sign in"), s -> s.contains("bob@example.org") && s.contains("ListItem"));
        until(() -> server.receivedOps().contains("restore_key_revoke")
                && server.receivedOps().lastIndexOf("restore_key_store") > server.receivedOps().indexOf("restore_key_revoke"), server.receivedOps());
    }

    /** Job 54: a meeting left in the backup queue is uploaded when the network comes back. */
    @Test
    public void aBackupLeftInTheQueueIsUploadedWhenTheNetworkReturns() throws Exception {
        recordAMeeting();
        step(() -> screen().click("Settings"), 0.5);
        toggleBackup(4);
        // Switched off on another device: the archive refuses the upload and the meeting stays queued.
        post("{\"op\": \"settings_push\", \"token\": \"" + server.signIn("ann@example.org") + "\", \"prefs\": {\"backupEnabled\": false}}");
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        until(() -> screen().click("Run"), s -> s.contains("Text \"Backup failed on "));
        // Past the archive retry's first pass (25 s after the start); its next one comes 5 min later.
        step(() -> org.robolectric.shadows.ShadowLooper.idleMainLooper(26_000 - android.os.SystemClock.uptimeMillis(),
                java.util.concurrent.TimeUnit.MILLISECONDS), 1);
        toggleBackup(2);
        int puts = java.util.Collections.frequency(server.receivedOps(), "archive_meeting_put");
        android.net.ConnectivityManager manager = activity.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = manager.getActiveNetwork();
        // Switched on again, the meeting still waits: nothing is sent until the network comes back.
        step(() -> shadowOf(manager).getNetworkCallbacks().forEach(c -> c.onLost(network)), 0.5);
        assertEquals(puts, java.util.Collections.frequency(server.receivedOps(), "archive_meeting_put"));
        step(() -> shadowOf(manager).getNetworkCallbacks().forEach(c -> c.onAvailable(network)), 0.1);
        until(() -> server.objectKeys("ann@example.org").stream().anyMatch(k -> k.endsWith("/meeting.json")), server.receivedOps());
        assertTrue(String.valueOf(android.os.SystemClock.uptimeMillis()), android.os.SystemClock.uptimeMillis() < 325_000);
    }

    /** Flips Settings' cloud backup switch. */
    private void toggleBackup(double seconds) {
        String backup = "Keep a copy of your meetings in your account to restore them later.";
        step(() -> screen().allNodes().stream().dropWhile(n -> !backup.equals(n.text)).filter(n -> "Switch".equals(n.kind)).findFirst().get().onClick.invoke(), seconds);
    }

    private void post(String op) throws java.io.IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(op.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(op, 200, http.getResponseCode());
        http.disconnect();
    }
}
