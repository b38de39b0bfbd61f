package unnamed;

/** A point in time in milliseconds, as a state's starting value. */
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
