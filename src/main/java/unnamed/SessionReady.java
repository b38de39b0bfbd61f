package unnamed;

import org.json.JSONObject;

/**
 * A minted live session: where the speech hub is and how to join it (hub URL, hub token, share
 * code), the lease and activity cap the hub checks, the meeting context for the hub, and the
 * recording time left when the server reported it.
 */
public final class SessionReady implements SessionEvent {
    public final String hubUrl;
    // The hub token ("h1." prefix); the recording session keeps it to send codes to the hub.
    public final String token;
    public final String code;
    public final String sessionSid;
    public final String activityCap;
    public final String leaseClaim;
    public final JSONObject contextJson;
    // Seconds of recording left, passed on when the answer carried remaining_s (shouldNotify).
    public final Long notification;
    public final boolean shouldNotify;

    public SessionReady(Long remainingSeconds, boolean hasRemaining, String hubUrl, String hubToken, String code,
            String sessionSid, String activityCap, String leaseClaim, JSONObject context) {
        this.notification = remainingSeconds;
        this.shouldNotify = hasRemaining;
        this.hubUrl = hubUrl;
        this.token = hubToken;
        this.code = code;
        this.sessionSid = sessionSid;
        this.activityCap = activityCap;
        this.leaseClaim = leaseClaim;
        this.contextJson = context;
    }

    @Override
    public final String toString() {
        // Tokens and lease values stay out of logs.
        return "SessionReady(hubUrl=" + hubUrl + ", sid=" + sessionSid + ", remaining=" + notification + ")";
    }
}
