package unnamed;

import app.galdario.GaldaRioApp;

/**
 * Where activities and services find the running application, and the container of its services
 * (the application itself holds them).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static GaldaRioApp getApp() {
        return GaldaRioApp.get();
    }

    public static GaldaRioApp container() {
        return GaldaRioApp.get();
    }
}
