package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The running application for screens that are not handed it. Both forms fail when called before
 * the application was created.
 */
public final class AppLocator {
    private AppLocator() {
    }

    public static GaldaRioApp app() {
        return GaldaRioApp.get();
    }

    public static GaldaRioApp requireApp() {
        return GaldaRioApp.get();
    }
}
