package unnamed;

import java.util.Date;

/**
 * One event of the diagnostic log: when (epoch ms), its level, tag and text, and whether the text
 * carries transcript content (such entries stay out of logcat, and a shared trace says it holds
 * them).
 */
public final class TraceEntry {
    public final long time;
    public final LogLevel level;
    public final String tag;
    public final String text;
    public final boolean hasTranscript;

    public TraceEntry(long time, LogLevel level, String tag, String text, boolean hasTranscript) {
        this.time = time;
        this.level = level;
        this.tag = tag;
        this.text = text;
        this.hasTranscript = hasTranscript;
    }

    /** The line written to a trace file: time, level, tag and text. */
    @Override
    public String toString() {
        String stamp;
        synchronized (AppLogger.timeFormat) {
            stamp = AppLogger.timeFormat.format(new Date(time));
        }
        return stamp + " " + level + "/" + tag + ": " + text;
    }
}
