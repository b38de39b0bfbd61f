package unnamed;

/**
 * The answer to a numbered request of the recording session: its number and the text it gave (the
 * cloud session's hub token).
 */
public final class RequestResult {
    public final int requestId;
    public final String text;

    public RequestResult(int requestId, String text) {
        this.requestId = requestId;
        this.text = text;
    }

    @Override
    public String toString() {
        return "RequestResult(requestId=" + requestId + ")";
    }
}
