package unnamed;

import java.text.SimpleDateFormat;

/**
 * The diagnostic log under the name most sessions use; every call hands on to AppLogger, so all
 * events share one buffer.
 */
public final class AppLog {
    public static final SimpleDateFormat dateFormat = AppLogger.timeFormat;

    private AppLog() {
    }

    public static void log(LogLevel level, String tag, String text, boolean valueUnchanged) {
        AppLogger.log(level, tag, text, valueUnchanged);
    }

    // Same as log; some call sites name it write.
    public static void write(LogLevel level, String tag, String text, boolean valueUnchanged) {
        AppLogger.log(level, tag, text, valueUnchanged);
    }

    public static void info(String tag, String text) {
        AppLogger.info(tag, text);
    }

    public static void warn(String tag, String text) {
        AppLogger.warn(tag, text);
    }

    /** A warning of the app itself, under the tag "app". */
    public static void warn(String text) {
        AppLogger.warn("app", text);
    }

    /**
     * A non-null throwable is appended to the message as its class name and message.
     */
    public static void warn(String tag, String text, Throwable throwable) {
        String message = throwable != null
                ? text + " :: " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage()
                : text;
        AppLogger.log(LogLevel.W, tag, message, false);
    }

    public static void error(String tag, String text, Throwable throwable) {
        AppLogger.error(tag, text, throwable);
    }
}
