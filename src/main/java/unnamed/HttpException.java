package unnamed;

/**
 * A request that got an HTTP error status without a usable error body.
 */
public final class HttpException extends RuntimeException {
    public final int status;

    public HttpException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public HttpException(int status) {
        this(status, "HTTP " + status, null);
    }
}
