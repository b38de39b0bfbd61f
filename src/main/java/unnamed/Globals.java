package unnamed;

import app.galdario.GaldaRioApp;

/**
 * App-wide values the live screens read: the running application and the icon shown while the
 * recorder is listening (made once).
 */
public final class Globals {
    private static VectorIcon listening;

    private Globals() {
    }

    public static GaldaRioApp app() {
        return GaldaRioApp.get();
    }

    public static synchronized IconImage listeningIcon() {
        if (listening == null) {
            listening = new NamedIcon("Filled.Mic");
        }
        return listening;
    }
}
