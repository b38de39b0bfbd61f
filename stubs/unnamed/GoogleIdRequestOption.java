// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption under the name GoogleIdRequestOption: asks for a Google ID token for the server client id.
package unnamed;

import android.os.Bundle;

/**
 * Only the server client id, nonce and account filter are kept here, while the library's option
 * also takes auto-select, linked-service and phone-number settings.
 */
public class GoogleIdRequestOption {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;

    public GoogleIdRequestOption(String serverClientId, String nonce, boolean filterByAuthorizedAccounts) {
        if (serverClientId.isEmpty()) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
    }

    public String getType() {
        return TYPE;
    }

    /** The request data a provider reads. */
    public Bundle requestData() {
        Bundle b = new Bundle();
        b.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        b.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce);
        b.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
        return b;
    }
}
