package unnamed;

/**
 * Log levels under the name some call sites use; each is the LogLevel constant of that letter.
 */
public final class LogTag {
    public static final LogLevel D = LogLevel.D;
    public static final LogLevel I = LogLevel.I;
    public static final LogLevel W = LogLevel.W;
    public static final LogLevel E = LogLevel.E;

    private LogTag() {
    }
}
