package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/** The application context for code that is handed none (toasts, preferences). */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return GaldaRioApp.get().getApplicationContext();
    }
}
