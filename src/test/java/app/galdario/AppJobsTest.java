package app.galdario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.galdario.server.StandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.tf0;

/** The jobs as a user does them from the start screen, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private MainActivity activity;

    @Before
    public void start() {
        server = new StandInServer();
        System.setProperty("galdario.backend", server.start());
        server.createAccount("ann@example.org", "secret12", 3600);
        AppRun.feed(new byte[0]);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(0.5);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galdario.backend");
    }

    private String step(Runnable action, double seconds) {
        action.run();
        AppRun.settle(seconds);
        return screen().dumpTree();
    }

    private tf0 screen() {
        return AppRun.composeView(activity);
    }

    private String signIn(String password) {
        step(() -> screen().type("Username", "ann@example.org"), 0.1);
        step(() -> screen().type("Password", password), 0.1);
        return step(() -> screen().click("Sign in"), 1);
    }

    @Test
    public void signInWithPasswordRejectsAWrongOneAndOpensHome() {
        String wrong = signIn("secret13");
        assertTrue(wrong, wrong.contains("Wrong email or password."));
        String home = signIn("secret12");
        assertTrue(home, home.contains("TopBar \"Meeting Notes\"") && home.contains("ann@example.org"));
    }

    /** Signs in, starts a meeting from Home, speaks a second of tone and stops it; returns the stopped live screen. */
    private String recordAMeeting() throws IOException {
        signIn("secret12");
        step(() -> screen().click("REC"), 0.5);
        AppRun.answerPermissions(activity, true);
        AppRun.feed(AppRun.tone());
        String live = step(() -> { }, 5);
        if (live.contains("Text \"Not now\"")) {
            live = step(() -> screen().click("Not now"), 1);
        }
        assertTrue(live, live.contains("Text \"REC\"") && live.contains("Speaker 1"));
        step(() -> screen().click("Stop"), 0.5);
        return step(() -> screen().click("Stop"), 2);
    }

    @Test
    public void recordingShowsTheLiveTranscriptUntilStopped() throws IOException {
        String stopped = recordAMeeting();
        assertFalse(stopped, stopped.contains("Text \"REC\"") || stopped.contains("Dialog"));
    }

    @Test
    public void aRecordedMeetingOpensFromHomeAndGetsASummary() throws IOException {
        recordAMeeting();
        String home = step(() -> screen().click("Close"), 1);
        assertTrue(home, home.contains("ListItem"));
        String meeting = screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get().text;
        step(() -> screen().click(meeting), 1);
        step(() -> screen().click("Summary"), 0.5);
        String summary = step(() -> screen().click("Generate summary"), 6);
        assertTrue(summary, summary.contains("## Overview") && summary.contains("Speaker 1"));
    }

    @Test
    public void aNewTermTopicOpensOnItsOwnScreen() {
        signIn("secret12");
        step(() -> screen().click("Settings"), 0.5);
        String topics = step(() -> screen().click("Suggest terms"), 1);
        assertTrue(topics, topics.contains("No term topics yet.") && topics.contains("Up to date"));
        step(() -> screen().click("New topic"), 0.5);
        step(() -> screen().type("Topic", "Cardiology"), 0.3);
        String topic = step(() -> screen().click("Create"), 2);
        assertTrue(topic, topic.contains("Text \"Cardiology\"") && topic.contains("Delete topic"));
    }

    @Test
    public void anAccessLinkSignsInOnceAndIsRefusedWhenUsedAgain() {
        String link = "https://links.example/a#" + server.createAccessLink("ann@example.org");
        String field = "Paste the access link you received.";
        step(() -> screen().type(field, link), 0.1);
        String home = step(() -> screen().click("Continue"), 1);
        assertTrue(home, home.contains("TopBar \"Meeting Notes\"") && home.contains("ann@example.org"));
        step(() -> screen().click("Settings"), 0.5);
        step(() -> screen().click("Switch account"), 2);
        step(() -> screen().type(field, link), 0.1);
        String used = step(() -> screen().click("Continue"), 2);
        assertTrue(used, used.contains("This access link has already been used.") && !used.contains("TopBar"));
    }

    @Test
    public void anAccountWithNoHoursClaimsItsTrialOnTheWelcomeScreenOnce() {
        server.createAccount("bob@example.org", "secret12", 0);
        step(() -> screen().type("Username", "bob@example.org"), 0.1);
        step(() -> screen().type("Password", "secret12"), 0.1);
        String welcome = step(() -> screen().click("Sign in"), 1);
        assertTrue(welcome, welcome.contains("LanguageSelector") && welcome.contains("Text \"Continue\""));
        step(() -> screen().click("Continue"), 2);
        String settings = step(() -> screen().click("Settings"), 1);
        assertTrue(settings, settings.contains("1 h left"));
        server.setHours("bob@example.org", 0);
        step(() -> screen().click("Switch account"), 2);
        step(() -> screen().type("Username", "bob@example.org"), 0.1);
        step(() -> screen().type("Password", "secret12"), 0.1);
        String again = step(() -> screen().click("Sign in"), 1);
        assertTrue(again, again.contains("No free trial is available"));
        step(() -> screen().click("Continue"), 2);
        assertEquals(0L, server.hours("bob@example.org"));
    }
}
