package unnamed;

/**
 * Outcome of a live token request for the cloud engine: the session is ready (SessionReady), the
 * live session is busy on another device (SessionBusy), or the request failed (TokenFailure).
 */
public interface SessionEvent {
}
