package unnamed;

/** A length of time in milliseconds (the gap shown between two transcript rows). */
public final class DurationMs {
    public final long millis;

    public DurationMs(long millis) {
        this.millis = millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationMs && ((DurationMs) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "DurationMs(millis=" + millis + ")";
    }
}
