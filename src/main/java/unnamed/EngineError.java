package unnamed;

/**
 * An ErrorEvent raised by the cloud session itself, before any server answer (for example when
 * nobody is signed in).
 */
public final class EngineError extends ErrorEvent {
    public EngineError(String message, boolean fatal, boolean quota, String inUseDetail, int mask) {
        super(message, fatal, quota, inUseDetail, mask);
    }
}
