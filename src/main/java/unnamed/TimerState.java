/*
 * Immutable snapshot pairing an elapsed time in milliseconds with a running flag. Equality,
 * hashing and toString all use both fields, so two snapshots match only when the time and the flag
 * are the same.
 */
package unnamed;

/**
 * The elapsed recording time shown in the control bar.
 */
public final class TimerState {
    public final long elapsedMs;
    public final boolean running;

    public TimerState(long elapsedMs, boolean running) {
        this.elapsedMs = elapsedMs;
        this.running = running;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerState)) {
            return false;
        }
        TimerState that = (TimerState) other;
        // Both fields must match, so a paused and a running timer at the same elapsedMs are not
        // equal.
        return elapsedMs == that.elapsedMs
                && running == that.running;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(elapsedMs, running);
    }

    @Override
    public final String toString() {
        return "TimerState(" + "elapsedMs=" + elapsedMs + ", " + "running=" + running + ")";
    }
}
