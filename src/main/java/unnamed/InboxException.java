package unnamed;

import org.json.JSONObject;

/**
 * A backend call that did not succeed: the HTTP status (0 when no answer arrived), the error code
 * from the answer's "error" field, and the answer itself when it was JSON. A failure found on
 * this side (for example the account changing mid-restore) carries only a message.
 */
public class InboxException extends RuntimeException {
    public final int status;
    public final String code;
    public final JSONObject error;

    public InboxException(int status, String code, JSONObject error) {
        super("backend request failed: HTTP " + status + (code != null && !code.isEmpty() ? " " + code : ""));
        this.status = status;
        this.code = code;
        this.error = error;
    }

    public InboxException(String message) {
        super(message);
        this.status = 0;
        this.code = null;
        this.error = null;
    }

    // The same values under the names some callers read.
    public final String getReason() {
        return code;
    }

    public final int getStatusCode() {
        return status;
    }
}
