package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small store of local state kept in its own prefs file (the push registration of this
 * installation), together with the backend its state is checked against. Made without a
 * context it only holds a reference to the object it guards.
 */
public final class LocalStateStore implements RestoreApi, SettingsLogger {
    public static final String PREFS = "mn_push";

    public final SharedPreferences prefs;
    public final int variant;
    // The backend the stored state is confirmed with; set by the owner.
    public Object backend;
    // The object this store guards, when it is used as a holder.
    public Object reference;

    public LocalStateStore(Context context, int variant) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.variant = variant;
    }

    public LocalStateStore(int variant, boolean unused) {
        this.prefs = null;
        this.variant = variant;
    }
}
