/*
 * Shows the duration as m:ss through SessionUi, with the timing's result appended after a space
 * when that result is text.
 */
package unnamed;

/** A duration (ms) as minutes and seconds, followed by the timing's text. */
public final class DurationLabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final long duration;
    public final RewardPushTiming timing;

    public DurationLabelContent(long duration, RewardPushTiming timing) {
        this.duration = duration;
        this.timing = timing;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A negative duration counts as zero; 125000 ms gives 125 s, shown as 2:05.
        long seconds = Math.max(0L, duration) / 1000L;
        // Locale.ROOT keeps the digits and format the same on every device locale.
        String text = String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
        // A null timing, or a result that is not a CharSequence, leaves only the time.
        Object after = timing != null ? timing.execute() : null;
        SessionUi.text(after instanceof CharSequence ? text + " " + after : text, composer);
        return kotlin.Unit.INSTANCE;
    }
}
