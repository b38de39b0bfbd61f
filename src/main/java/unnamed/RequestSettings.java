package unnamed;

/**
 * Limits for the evidence (extras) that a language-mode request carries: extras are logged and
 * stored as JSON with the notice, so keys and text values are kept short.
 */
public final class RequestSettings {
    // Longest key kept, after trimming.
    public final int maxKeyLength;
    // Longest text value kept; longer text is cut.
    public final int maxTextLength;

    public RequestSettings(int maxKeyLength, int maxTextLength) {
        this.maxKeyLength = maxKeyLength;
        this.maxTextLength = maxTextLength;
    }
}
