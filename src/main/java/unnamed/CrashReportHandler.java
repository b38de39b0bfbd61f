/*
 * Reports uncaught exceptions. It builds a size-bounded text report of the throwable and its cause
 * chain, logs it at level E under the tag "crash", and writes it through
 * AppLogger.writeCrashReport. Only after that does it pass the same thread and throwable on to the
 * wrapped handler, if there is one.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null, in which case nothing runs after the report is logged and written.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        StringBuilder sb = new StringBuilder("UNCAUGHT on " + thread.getName() + ": " + th.getClass().getName() + ": " + th.getMessage() + "\n");
        StackTraceElement[] stackTrace = th.getStackTrace();
        // takeFirst with 30 bounds the top-level trace, so a very deep stack cannot swell the
        // report.
        Iterator it = ArrayHelpers.takeFirst(stackTrace, 30).iterator();
        while (it.hasNext()) {
            sb.append("  at " + ((StackTraceElement) it.next()) + "\n");
        }
        Throwable cause = th.getCause();
        int i = 0;
        // The counter i caps the chain at five causes of up to 15 frames each. It also ends the
        // loop if a cause chain loops back on itself.
        while (cause != null && i < 5) {
            sb.append("Caused by " + cause.getClass().getName() + ": " + cause.getMessage() + "\n");
            StackTraceElement[] stackTrace2 = cause.getStackTrace();
            Iterator it2 = ArrayHelpers.takeFirst(stackTrace2, 15).iterator();
            while (it2.hasNext()) {
                sb.append("  at " + ((StackTraceElement) it2.next()) + "\n");
            }
            cause = cause.getCause();
            i++;
        }
        SimpleDateFormat simpleDateFormat = AppLogger.timeFormat;
        AppLogger.log(LogLevel.E, "crash", sb.toString(), false);
        // Any failure while writing is swallowed so that the wrapped handler below still runs.
        try {
            AppLogger.writeCrashReport(sb.toString());
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
