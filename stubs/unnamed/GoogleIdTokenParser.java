// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom under the name GoogleIdTokenParser: the id and ID token in a Google credential's data.
package unnamed;

import android.os.Bundle;

public final class GoogleIdTokenParser {
    public final String id;
    public final String idToken;
    public final String displayName;

    private GoogleIdTokenParser(String id, String idToken, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
    }

    public static GoogleIdTokenParser parse(Bundle data) {
        String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
        String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
        // The library throws GoogleIdTokenParsingException here, but this stub throws
        // IllegalArgumentException and keeps only the id, token and display name.
        if (id == null || idToken == null) {
            throw new IllegalArgumentException("The credential data holds no Google ID token");
        }
        return new GoogleIdTokenParser(id, idToken, data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"));
    }
}
