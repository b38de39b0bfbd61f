package app.galdario.jobs;

import static app.galdario.AppRun.answerPermissions;
import static app.galdario.AppRun.composeView;
import static app.galdario.AppRun.feed;
import static app.galdario.AppRun.settle;
import static app.galdario.AppRun.tone;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.galdario.AndroidSystem;
import app.galdario.MainActivity;
import app.galdario.server.StandInServer;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
    /** The system's part: the services the app starts run (null where a test starts the app itself). */
    protected AndroidSystem system;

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
        system = new AndroidSystem(controller);
        settle(0.5);
    }

    @After
    public void stop() {
        // The app's work ends with its test, so none of it takes the next test's delivered access link.
        kotlinx.coroutines.JobKt.cancel(app.galdario.GaldaRioApp.instance.appScope.getCoroutineContext(), null);
        server.stop();
        System.clearProperty("galdario.backend");
    }

    protected String step(Runnable action, double seconds) {
        action.run();
        settle(seconds);
        if (system != null) {
            system.runServices();
            settle(0.1);
        }
        return screen().dumpTree();
    }

    /** Does the action, then lets the app run until the screen passes the check (at most 30 s); fails with the screen if it never does. */
    protected String until(Runnable action, Predicate<String> check) {
        String now = step(action, 0.1);
        for (long end = System.nanoTime() + 30_000_000_000L; !check.test(now) && System.nanoTime() < end; ) {
            now = step(() -> { }, 0.2);
        }
        assertTrue(now, check.test(now));
        return now;
    }

    /** Lets the app run until the condition holds (the server's state, say), at most 30 s; fails with the message if it never does. */
    protected void until(BooleanSupplier done, Object message) {
        for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            step(() -> { }, 0.2);
        }
        assertTrue(String.valueOf(message), done.getAsBoolean());
    }

    /** Answers the speaker-voice question that a meeting's first speaker brings, when it shows. */
    protected String answerVoices(String screen, String answer) {
        return screen.contains("Text \"Not now\"") ? step(() -> screen().click(answer), 1) : screen;
    }

    /** Whether the session knows its speakers' voice answer (asked at the first line). */
    private static boolean voicesAnswered() {
        unnamed.AutoVoiceState voices = app.galdario.GaldaRioApp.instance.session().getStateFlow().getValue().autoVoiceState;
        return voices != null && voices != unnamed.AutoVoiceState.NEEDS_CONSENT;
    }

    protected tf0 screen() {
        return composeView(activity);
    }

    /** Signs in as Ann with password; returns the screen once it has left the sign-in form or refused the password. */
    protected String signIn(String password) {
        step(() -> screen().type("Username", "ann@example.org"), 0.1);
        step(() -> screen().type("Password", password), 0.1);
        return until(() -> screen().click("Sign in"), s -> !s.contains("TextField \"Password\"") || s.contains("Wrong email or password."));
    }

    /** Taps REC on Home with the microphone allowed and speaks a second of tone. */
    protected void tapRecAndSpeak() {
        step(() -> screen().click("REC"), 0.5);
        answerPermissions(activity, true);
        feed(tone());
    }

    /**
     * Signs in, starts a meeting from Home and speaks a second of tone, answering the voice question
     * so; returns the live screen once the first line shows.
     */
    protected String recording(String voices) {
        signIn("secret12");
        tapRecAndSpeak();
        return heard(voices);
    }

    /**
     * Lets the app run until the live screen shows the first line and the voice question that the
     * first line brings (where the meeting has no answer yet) is answered so.
     */
    protected String heard(String voices) {
        String live = step(() -> { }, 0.5);
        for (long end = System.nanoTime() + 30_000_000_000L; !(live.contains("Speaker 1") && voicesAnswered()) && System.nanoTime() < end; ) {
            live = answerVoices(step(() -> { }, 0.5), voices);
        }
        assertTrue(live, live.contains("Text \"REC\"") && live.contains("Speaker 1"));
        return live;
    }

    /** Signs in, records a second of tone from Home, stops and closes it; returns Home once the meeting is listed. */
    protected String recordAMeeting() {
        recording("Not now");
        return stopAndClose();
    }

    /** Stops the recording, confirms, and closes the stopped live screen once it shows; returns Home once a meeting is listed. */
    protected String stopAndClose() {
        step(() -> screen().click("Stop"), 0.5);
        until(() -> screen().click("Stop"), JobsTest::stopped);
        return until(() -> screen().click("Close"), s -> s.contains("ListItem"));
    }

    /** Whether the live screen shows a recording that has finished stopping. */
    protected static boolean stopped(String live) {
        return !live.contains("Text \"REC\"") && !live.contains("Dialog") && !live.contains("Finishing…") && !live.contains("Stopping…");
    }
}
