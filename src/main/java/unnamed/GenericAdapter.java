package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One class for several small roles that R8 merged; kind picks the role and which fields it uses:
 * <ul>
 * <li>9: the transport runtime component's builder: set context, then build().</li>
 * <li>10: the completer a ScheduledFutureTask hands to its scheduler; value is that task.</li>
 * <li>12: a draw result; payload is the draw block.</li>
 * <li>13: the bridge token store's preferences; value and payload are the same SharedPreferences.</li>
 * <li>Any other kind built with a value holds that value (a module's dependencies: value is the list of modules).</li>
 * </ul>
 * Kotlin callers build the preferences role as {@code GenericAdapter(context)} (GenericAdapters.kt).
 */
public final class GenericAdapter<P> {
    /** The preferences file that the bridge token store keeps its bridge token and expiry in. */
    public static final String BRIDGE_PREFS = "bridge_prefs";

    public final int kind;
    public Object value;
    public Context context;
    public P payload;

    public GenericAdapter(int kind, char unused) {
        this.kind = kind;
    }

    public GenericAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The preferences role: the app's private bridge preferences file, opened once here. */
    public static GenericAdapter<SharedPreferences> preferences(Context context) {
        GenericAdapter<SharedPreferences> adapter = new GenericAdapter<>(13, '\0');
        SharedPreferences prefs = SharedPrefsReader.of(context.getSharedPreferences(BRIDGE_PREFS, Context.MODE_PRIVATE));
        adapter.context = context;
        adapter.value = prefs;
        adapter.payload = prefs;
        return adapter;
    }

    /** Builds the transport runtime component; the context must have been set first. */
    public ResourceHolder build() {
        if (context == null) {
            throw new IllegalStateException("context must be set");
        }
        return new ResourceHolder();
    }

    @Override
    public String toString() {
        return "GenericAdapter(kind=" + kind + ")";
    }
}
