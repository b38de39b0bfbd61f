package unnamed;

/**
 * An error answer from the server: the HTTP status, the error code and the human-readable detail
 * it sent.
 */
public final class ServerException extends RuntimeException {
    public final int status;
    public final String errorCode;
    public final String detail;

    public ServerException(int status, String errorCode, String detail) {
        super(detail != null ? detail : "HTTP " + status + (errorCode != null ? " " + errorCode : ""));
        this.status = status;
        this.errorCode = errorCode;
        this.detail = detail;
    }
}
