package unnamed;

/** One step of a retry schedule: how long to wait, in milliseconds, before the attempt. */
public final class DelayStep {
    public final int delayMs;

    public DelayStep(int delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelayStep && ((DelayStep) other).delayMs == delayMs;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(delayMs);
    }

    @Override
    public String toString() {
        return "DelayStep(delayMs=" + delayMs + ")";
    }
}
