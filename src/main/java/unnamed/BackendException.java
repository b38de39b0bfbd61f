package unnamed;

/**
 * An AI backend request answered with an error status; code is the backend's error code when it
 * gave one of the codes the app handles (bad_token, no_hours, llm_limit), else null.
 */
public final class BackendException extends RuntimeException {
    public final int status;
    public final String code;

    public BackendException(String message, int status, String code) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
