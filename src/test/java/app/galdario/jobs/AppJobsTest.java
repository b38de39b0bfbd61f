package app.galdario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs as a user does them from the start screen, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest extends JobsTest {
    @Test
    public void signInWithPasswordRejectsAWrongOneAndOpensHome() {
        String wrong = signIn("secret13");
        assertTrue(wrong, wrong.contains("Wrong email or password."));
        String home = signIn("secret12");
        assertTrue(home, home.contains("TopBar \"Meeting Notes\"") && home.contains("ann@example.org"));
    }

    /** Signs in, starts a meeting from Home, speaks a second of tone and stops it; returns the stopped live screen. */
    private String recordAndStop() {
        recording("Not now");
        step(() -> screen().click("Stop"), 0.5);
        return until(() -> screen().click("Stop"), JobsTest::stopped);
    }

    @Test
    public void recordingShowsTheLiveTranscriptUntilStopped() {
        String stopped = recordAndStop();
        assertFalse(stopped, stopped.contains("Text \"REC\"") || stopped.contains("Dialog"));
    }

    @Test
    public void aRecordedMeetingOpensFromHomeAndGetsASummary() {
        recordAndStop();
        until(() -> screen().click("Close"), s -> s.contains("ListItem"));
        String meeting = screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get().text;
        step(() -> screen().click(meeting), 1);
        step(() -> screen().click("Summary"), 0.5);
        until(() -> screen().click("Generate summary"), s -> s.contains("## Overview") && s.contains("Speaker 1"));
    }

    @Test
    public void aNewTermTopicOpensOnItsOwnScreen() {
        signIn("secret12");
        step(() -> screen().click("Settings"), 0.5);
        until(() -> screen().click("Suggest terms"), s -> s.contains("No term topics yet.") && s.contains("Up to date"));
        step(() -> screen().click("New topic"), 0.5);
        step(() -> screen().type("Topic", "Cardiology"), 0.3);
        until(() -> screen().click("Create"), s -> s.contains("Text \"Cardiology\"") && s.contains("Delete topic"));
    }

    @Test
    public void anAccessLinkSignsInOnceAndIsRefusedWhenUsedAgain() {
        String link = "https://links.example/a#" + server.createAccessLink("ann@example.org");
        String field = "Paste the access link you received.";
        step(() -> screen().type(field, link), 0.1);
        until(() -> screen().click("Continue"), s -> s.contains("TopBar \"Meeting Notes\"") && s.contains("ann@example.org"));
        step(() -> screen().click("Settings"), 0.5);
        until(() -> screen().click("Switch account"), s -> s.contains(field));
        // The same link delivered again within 3 s is taken for a duplicate and passed over.
        step(() -> screen().type(field, link), 3);
        until(() -> screen().click("Continue"), s -> s.contains("This access link has already been used.") && !s.contains("TopBar"));
    }

    @Test
    public void aUsedAccessLinkTappedInAnotherAppIsToldOnTheSignInScreen() {
        String link = "https://links.example/a#" + server.createAccessLink("ann@example.org");
        step(() -> screen().type("Paste the access link you received.", link), 0.1);
        until(() -> screen().click("Continue"), s -> s.contains("TopBar \"Meeting Notes\""));
        step(() -> screen().click("Settings"), 0.5);
        // The same link delivered again within 3 s is taken for a duplicate and passed over.
        until(() -> screen().click("Switch account"), s -> s.contains("TextField \"Username\""));
        step(() -> { }, 3);
        until(() -> system.open(link), s -> s.contains("Snackbar \"This access link has already been used.\"") && !s.contains("TopBar"));
    }

    @Test
    public void anAccountWithNoHoursClaimsItsTrialOnTheWelcomeScreenOnce() {
        server.createAccount("bob@example.org", "secret12", 0);
        step(() -> screen().type("Username", "bob@example.org"), 0.1);
        step(() -> screen().type("Password", "secret12"), 0.1);
        until(() -> screen().click("Sign in"), s -> s.contains("LanguageSelector") && s.contains("Text \"Continue\""));
        until(() -> screen().click("Continue"), s -> s.contains("TopBar \"Meeting Notes\""));
        until(() -> screen().click("Settings"), s -> s.contains("1 h left"));
        server.setHours("bob@example.org", 0);
        until(() -> screen().click("Switch account"), s -> s.contains("TextField \"Username\""));
        step(() -> screen().type("Username", "bob@example.org"), 0.1);
        step(() -> screen().type("Password", "secret12"), 0.1);
        until(() -> screen().click("Sign in"), s -> s.contains("No free trial is available"));
        step(() -> screen().click("Continue"), 2);
        assertEquals(0L, server.hours("bob@example.org"));
    }

    /**
     * Job 40: Home shows the time left, which opens the account's web settings to buy hours, when none is left or at most
     * 30 min after more than 45 min used; not with 2 h left (each balance as Settings asks it anew).
     */
    @Test
    public void homeShowsTheTimeLeftWhenItRunsLow() {
        server.setHours("ann@example.org", 0);
        signIn("secret12");
        until(() -> screen().click("Close"), s -> s.contains("Button \"You have no recording hours left.\""));
        step(() -> screen().click("You have no recording hours left."), 0.5);
        assertEquals("https://share.example/settings", started(android.content.Intent.ACTION_VIEW).getDataString());
        server.setHours("ann@example.org", 7200);
        step(() -> screen().click("Settings"), 1);
        until(() -> screen().click("Back"), s -> s.contains("TopBar") && !s.contains(" left"));
        server.spend("ann@example.org", 2760);
        server.setHours("ann@example.org", 1200);
        step(() -> screen().click("Settings"), 1);
        until(() -> screen().click("Back"), s -> s.contains("Button \"20:00 h left\""));
    }

    /**
     * Job 3: Continue with Google on the sign-in screen asks the device; with no Google account there it says so, and with
     * one (a credential provider handing in an id token for the server's client id and nonce) it opens the new account.
     */
    @Test
    public void googleSignInSaysWhenTheDeviceHasNoAccountAndOpensTheAccountOfOne() {
        until(() -> screen().click("Continue with Google"), s -> s.contains("No Google account found on this device."));
        app.galdario.AndroidSystem.googleAccount("zed@example.org");
        try {
            until(() -> screen().click("Continue with Google"), s -> s.contains("LanguageSelector") && !s.contains("TextField \"Username\""));
        } finally {
            unnamed.BackendFactory.installed = null;
        }
    }

    /** Job 4: a provider's row opens its page in the browser; the consent's return link signs in to the new account. */
    @Test
    public void browserSignInComesBackSignedIn() {
        step(() -> screen().click("Microsoft"), 0.5);
        until(() -> system.browse("&email=zoe@example.org"), s -> s.contains("LanguageSelector") && !s.contains("TextField \"Username\""));
    }

    /** Job 5: an email the provider does not vouch for is confirmed with the code sent to it; a wrong code is refused. */
    @Test
    public void aProviderEmailIsConfirmedWithItsCode() {
        String form = "Enter the code we sent to your email to confirm it's yours.";
        step(() -> screen().click("Microsoft"), 0.5);
        until(() -> system.browse("&email=zoe@example.org&email_verified=false"), s -> s.contains(form));
        step(() -> screen().type("", "000000"), 0.1);
        until(() -> screen().click("Continue"), s -> s.contains("That code is not right."));
        step(() -> screen().type("000000", server.lastEmailCode("zoe@example.org")), 0.1);
        until(() -> screen().click("Continue"), s -> !s.contains(form) && s.contains("LanguageSelector"));
    }
}
