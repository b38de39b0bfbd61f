// Stand-in for a lambda R8 merged under the obfuscated name be0; kind 1, the only one the code makes, opens the heartbeat store of a firebase app.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class be0 implements Provider<Object> {
    public final Context context;
    public final int kind;
    public final String key;

    public be0(Context context, int kind, String key) {
        this.context = context;
        this.kind = kind;
        this.key = key;
    }

    /** Kind 1: the private SharedPreferences that keep the heartbeats of the app named by key. */
    @Override
    public Object get() {
        if (kind == 1) {
            SharedPreferences prefs = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
            return prefs;
        }
        throw new IllegalStateException("be0 kind " + kind + " is not made by this code");
    }
}
