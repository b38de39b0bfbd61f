/*
 * Starts a local StandInServer before each test and stores the value returned by its start in
 * BackendEndpoint's system property. Each test then sends JSON POSTs through
 * NetworkConfig.postJson to a backend URL. An auth_challenge op must return a non-empty nonce. An
 * account op with the token "nobody" must return ok false with _status 401, and the server must
 * record that op.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.galdario.server.StandInServer;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's JSON POST reaches the local server that galdario.backend names, and its errors come back as data. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() {
        System.setProperty(BackendEndpoint.PROPERTY, server.start());
    }

    @After
    public void stop() {
        // System properties are shared across the JVM, so the endpoint is cleared to keep it from
        // reaching later tests.
        System.clearProperty(BackendEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void examplePostGoesToTheLocalServer() throws Exception {
        JSONObject challenge = NetworkConfig.postJson("https://backend.example/api",
                "{\"op\":\"auth_challenge\"}".getBytes(StandardCharsets.UTF_8));
        assertFalse(challenge.toString(), challenge.optString("nonce").isEmpty());

        JSONObject refused = NetworkConfig.postJson("https://backend.example/api",
                "{\"op\":\"account\",\"token\":\"nobody\"}".getBytes(StandardCharsets.UTF_8));
        assertFalse(refused.getBoolean("ok"));
        assertEquals(401, refused.getInt("_status"));
        assertTrue(server.receivedOps().contains("account"));
    }
}
