package unnamed;

import android.content.Context;

/**
 * The encrypted preferences file of install and link attribution ("mn_referral"): the referral
 * code, its source, the claim the backend gave for it and the expiry (code, source, claim,
 * expires_at_ms), and the install acquisition parameters (install_acquisition). It is also the
 * preferences holder the install acquisition cache reads (InstallReferrer.preferences), through
 * reader.
 */
public final class SecureAttributionStorage extends PathBuilder {
    public static final String PREFS = "mn_referral";

    public final SharedPrefsReader prefs;

    public SecureAttributionStorage(Context context) {
        super(0);
        KeyOptions keyOptions = new KeyOptions();
        keyOptions.applyDefaults();
        this.prefs = SharedPrefsReader.of(
                AnalyticsContextHelper.getSharedPreferences(context, PREFS, KeyStoreHelper.buildKey(keyOptions)));
        this.reader = prefs;
    }

    /** Removes the stored referral (not the install acquisition); true when the removal was written. */
    public boolean clearStorage() {
        return prefs.edit()
                .remove("code")
                .remove("source")
                .remove("claim")
                .remove("expires_at_ms")
                .commit();
    }
}
