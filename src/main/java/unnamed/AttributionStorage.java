package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two roles that R8 merged into one class:
 * <ul>
 * <li>built with a context: the encrypted preferences file of the partner program attribution
 * ("mn_partner": code, source, claim, expires_at_ms);</li>
 * <li>kind 26: the shape of a path (a text selection's outline), payload is that path.</li>
 * </ul>
 */
public final class AttributionStorage implements Shape {
    public static final String PREFS = "mn_partner";

    public final int kind;
    public final Object payload;
    public final SharedPreferences prefs;

    public AttributionStorage(Context context) {
        KeyOptions keyOptions = new KeyOptions();
        keyOptions.applyDefaults();
        this.kind = 0;
        this.payload = null;
        this.prefs = SharedPrefsReader.of(
                AnalyticsContextHelper.getSharedPreferences(context, PREFS, KeyStoreHelper.buildKey(keyOptions)));
    }

    public AttributionStorage(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.prefs = null;
    }

    /** Removes the stored partner attribution; true when the removal was written. */
    public boolean clear() {
        return prefs.edit()
                .remove("code")
                .remove("source")
                .remove("claim")
                .remove("expires_at_ms")
                .commit();
    }
}
