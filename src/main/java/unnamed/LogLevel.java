package unnamed;

/**
 * Level of a diagnostic log event. AppLogger maps the ordinals 0 to 3 onto logcat's debug, info,
 * warn and error, so the order of the constants is fixed.
 */
public enum LogLevel {
    D,
    I,
    W,
    E;

    // Longer names some callers use for the same levels.
    public static final LogLevel DEBUG = D;
    public static final LogLevel INFO = I;
    public static final LogLevel WARN = W;
    public static final LogLevel ERROR = E;
}
