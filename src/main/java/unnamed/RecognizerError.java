package unnamed;

/**
 * An ErrorEvent raised by the on-device recognizer (for example when no model is downloaded).
 */
public final class RecognizerError extends ErrorEvent {
    public RecognizerError(String message, boolean fatal, boolean quota, String inUseDetail, int mask) {
        super(message, fatal, quota, inUseDetail, mask);
    }
}
