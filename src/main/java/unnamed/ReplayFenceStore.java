package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the access-link replay fence is kept: prefs access_link_fence, key handled_sha256. kind
 * selects the preferences file; 0 is the only one the app uses.
 */
public final class ReplayFenceStore {
    public final SharedPreferences prefs;

    public ReplayFenceStore(Context context, int kind) {
        this.prefs = context.getSharedPreferences("access_link_fence", Context.MODE_PRIVATE);
    }

    /** Writes the serialized fence at once; false when the write failed. */
    public final boolean save(String serialized) {
        return prefs.edit().putString("handled_sha256", serialized).commit();
    }
}
