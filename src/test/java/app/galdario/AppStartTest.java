/*
 * Opens MainActivity with no account signed in, against a local server whose address reaches the
 * app through the galdario.backend system property, and expects the sign-in screen.
 */
package app.galdario;

import static org.junit.Assert.assertTrue;

import app.galdario.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts as a user opens it: the manifest's Application, MainActivity and the root screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = new StandInServer();
        // The property is set before any activity is built and cleared afterwards, so later tests
        // don't read a stopped server's address.
        System.setProperty("galdario.backend", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("galdario.backend");
    }

    @Test
    public void signedOutStartShowsTheLoginScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of settling lets startup work and the first composition run before the
        // tree is read.
        AppRun.settle(0.5);
        String screen = AppRun.composeView(activity).dumpTree();
        assertTrue(screen, screen.contains("Sign in with a link") && screen.contains("Text \"Sign in\""));
    }
}
