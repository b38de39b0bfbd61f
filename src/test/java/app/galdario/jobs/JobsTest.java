package app.galdario.jobs;

import static app.galdario.AppRun.answerPermissions;
import static app.galdario.AppRun.composeView;
import static app.galdario.AppRun.feed;
import static app.galdario.AppRun.settle;
import static app.galdario.AppRun.tone;

import android.content.Intent;

import app.galdario.MainActivity;
import app.galdario.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.tf0;

/** What every job test shares: the stand-in server with Ann's account, a silent microphone, the app started, and its screen. */
abstract class JobsTest {
    protected StandInServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void start() {
        server = new StandInServer();
        System.setProperty("galdario.backend", server.start());
        server.createAccount("ann@example.org", "secret12", 3600);
        feed(new byte[0]);
        launch();
    }

    /** The next activity started with the action (earlier ones, such as the permission request, are passed over). */
    protected Intent started(String action) {
        for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("no " + action + " started");
    }

    /** Starts the app's activity as the launcher does. */
    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle(0.5);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galdario.backend");
    }

    protected String step(Runnable action, double seconds) {
        action.run();
        settle(seconds);
        return screen().dumpTree();
    }

    /** Answers the speaker-voice question that a meeting's first speaker brings, when it shows. */
    protected String answerVoices(String screen, String answer) {
        return screen.contains("Text \"Not now\"") ? step(() -> screen().click(answer), 1) : screen;
    }

    protected tf0 screen() {
        return composeView(activity);
    }

    /** Signs in as Ann with password; returns the screen after. */
    protected String signIn(String password) {
        step(() -> screen().type("Username", "ann@example.org"), 0.1);
        step(() -> screen().type("Password", password), 0.1);
        return step(() -> screen().click("Sign in"), 1);
    }

    /** Taps REC on Home with the microphone allowed and speaks a second of tone. */
    protected void tapRecAndSpeak() {
        step(() -> screen().click("REC"), 0.5);
        answerPermissions(activity, true);
        feed(tone());
    }

    /** Signs in, records a second of tone from Home, stops and closes it; returns Home. */
    protected String recordAMeeting() {
        signIn("secret12");
        tapRecAndSpeak();
        answerVoices(step(() -> { }, 5), "Not now");
        step(() -> screen().click("Stop"), 0.5);
        step(() -> screen().click("Stop"), 2);
        return step(() -> screen().click("Close"), 1);
    }
}
