/*
 * Records diagnostic events in an in-memory history capped at 5000 entries and publishes a
 * snapshot of that history to a state flow after each event. When the entry's last flag is clear,
 * the event also goes to android.util.Log under the "MN" tag. The methods warn, debug, info, w, i
 * and error all route through log, so the history and the flow see each of their events.
 * writeCrashReport reads the same history and appends its latest entries to a crash file under the
 * app's files directory; it does nothing until appContext has been set. All access to the deque
 * synchronizes on the deque itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Locale;

/**
 * Diagnostic log. Every event lands in an in-memory ring buffer and, unless
 * valueUnchanged is set, is mirrored to android.util.Log.
 */
public final class AppLogger {
    /**
     * Capacity of the history: once it holds 5000 entries, each new entry first evicts the oldest.
     */
    private static final int MAX_BUFFER = 5000;
    /**
     * Must be assigned before writeCrashReport can write anything. Because it is volatile, a value
     * set on one thread is seen by others.
     */
    public static volatile Context appContext;
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    /**
     * Serves as both the buffer and the lock, with the oldest entry at the head.
     */
    public static final ArrayDeque recentTraces = new ArrayDeque(MAX_BUFFER);
    /**
     * Starts as an empty list and, after each log call, holds the latest snapshot of the history.
     */
    public static final ValueStateFlow traceFlow = StateFlows.newStateFlow(EmptyList.INSTANCE);

    public static final SharedFlowWrapper traceFlowHolder = new SharedFlowWrapper(traceFlow);

    public static final void log(LogLevel level, String tag, String text, boolean valueUnchanged) {
        TraceEntry trace = new TraceEntry(
                System.currentTimeMillis(), level, tag, text, valueUnchanged
        );
        synchronized (recentTraces) {
            while (recentTraces.size() >= MAX_BUFFER) recentTraces.removeFirst();
            recentTraces.addLast(trace);
        }
        List snapshot;
        // The snapshot is taken in a separate synchronized block, so it may already include
        // entries that other threads added after this one.
        synchronized (recentTraces) {
            snapshot = ListExtensions.toList(recentTraces);
        }
        // The flow is updated even when valueUnchanged is set; only the logcat mirror below is
        // skipped.
        traceFlow.updateState(null, snapshot);
        if (valueUnchanged) {
            return;
        }
        // Routing depends on LogLevel declaration order: 0 is debug, 1 info, 2 warn and 3 error.
        // Reordering the enum changes which logcat level is used, and any fifth level reaches
        // noBranchMatched.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            Log.d("MN", tag + ": " + text);
        } else if (ordinal == 1) {
            Log.i("MN", tag + ": " + text);
        } else if (ordinal == 2) {
            Log.w("MN", tag + ": " + text);
        } else if (ordinal == 3) {
            Log.e("MN", tag + ": " + text);
        } else {
            WhenGuards.noBranchMatched();
        }
    }

    public static final void warn(String tag, String text) {
        log(LogLevel.W, tag, text, false);
    }

    /** log under the names the archive steps call it by. */
    public static final void debug(LogLevel level, String tag, String text, boolean valueUnchanged) {
        log(level, tag, text, valueUnchanged);
    }

    public static final void info(LogLevel level, String tag, String text, boolean valueUnchanged) {
        log(level, tag, text, valueUnchanged);
    }

    public static final void info(String tag, String text) {
        log(LogLevel.I, tag, text, false);
    }

    /** warn and info under their short names. */
    public static final void w(String tag, String text) {
        warn(tag, text);
    }

    public static final void i(String tag, String text) {
        info(tag, text);
    }

    public static final void writeCrashReport(String throwableText) {
        Context context = appContext;
        if (context == null) return;
        // mkdirs is called on every report; its result is ignored, so an existing directory is
        // fine.
        File traceDirectory = new File(context.getFilesDir(), "traces");
        traceDirectory.mkdirs();
        // The file name comes from the current time in milliseconds with a "crash-" prefix and a
        // ".txt" suffix, so reports written at different instants get separate files.
        File crashFile = new File(traceDirectory, IntHasher.format(System.currentTimeMillis(), "crash-", ".txt"));
        String device = Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
        String appVersion = "app 0.21.17 (122)";
        String header = "Meeting Notes CRASH\n" + appVersion + "\n" + "device " + device + "\n\n";
        List snapshot;
        synchronized (recentTraces) {
            snapshot = ListExtensions.toList(recentTraces);
        }
        String trace = ListExtensions.joinToString(snapshot, "\n", null, null, new ToStringMapper(15), 30);
        String crashText = header + throwableText + "\n--- recent trace ---\n" + trace;
        TextFiles.writeText(crashFile, crashText);
    }

    public static final void error(String tag, String text, Throwable throwable) {
        // With a throwable, the type and message are appended, e.g. "save failed :: IOException:
        // disk full"; without one, the text is logged unchanged.
        String message = throwable != null
                ? text + " :: " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage()
                : text;
        log(LogLevel.E, tag, message, false);
        // The stack trace only goes to logcat, under the original text. It is written even though
        // log has already emitted a one-line error.
        if (throwable != null) Log.e("MN", tag + ": " + text, throwable);
    }
}
