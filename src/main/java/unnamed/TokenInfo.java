/*
 * Holds a saved messaging token with the app version and timestamp it was stored under, and
 * converts it to and from a JSON string. decodeToken accepts both JSON and a bare token string.
 * The same fields also serve a type 0 credential snapshot, which toString reports in its own form.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    public final int type;
    public final Object token;
    public final Object appVersion;
    /**
     * The only non-final field, so it can change after construction; for type 0, toString reports
     * it as the revision.
     */
    public long timestamp;
    /** For a credential snapshot (type 0): the account id, which token holds. */
    public final Object accountId;

    /**
     * Builds a type 2 instance whose token and accountId share one StateHolder, while appVersion
     * gets a separate one.
     */
    public TokenInfo() {
        this.type = 2;
        this.token = new StateHolder();
        this.appVersion = new StateHolder();
        this.accountId = this.token;
    }

    /**
     * Builds a JSON object with the keys token, appVersion and timestamp. A JSONException is
     * logged and yields null.
     */
    public static String encodeToken(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    /**
     * Null or empty input gives null. Input not starting with { is taken as the bare token with
     * timestamp 0 and no app version, so "abc" gives type 1 with token "abc".
     */
    public static TokenInfo decodeToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        if (token.startsWith("{")) {
            // Malformed JSON or a missing key throws JSONException, which is logged and turns into
            // null.
            try {
                JSONObject json = new JSONObject(token);
                String savedToken = json.getString("token");
                String appVersion = json.getString("appVersion");
                long timestamp = json.getLong("timestamp");
                return new TokenInfo(1, timestamp, savedToken, appVersion);
            } catch (JSONException e) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        } else {
            return new TokenInfo(1, 0L, token, null);
        }
    }

    /**
     * Only type 0 gets the custom form. It shows whether both token and appVersion are set, and
     * the timestamp as the revision, but never the values themselves.
     */
    @Override
    public String toString() {
        if (this.type != 0) {
            return super.toString();
        }
        boolean signedIn = (String) this.token != null && (String) this.appVersion != null;
        return "CredentialSnapshot(signedIn=" + signedIn + ", revision=" + this.timestamp + ")";
    }

    /**
     * For a credential snapshot (type 0, where token holds the account id and appVersion the
     * session credential): the account the state belongs to, which a link flow checks.
     */
    public String getStateVersion() {
        return (String) token;
    }

    /** For a credential snapshot (type 0): the auth revision. */
    public long getRevision() {
        return timestamp;
    }

    public TokenInfo(int type, long timestamp, String token, String appVersion) {
        this.type = type;
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.accountId = token;
    }

}
