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
}
