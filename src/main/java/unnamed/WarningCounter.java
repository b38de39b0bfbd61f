package unnamed;

/**
 * How often one warning (speaker and reason) was hit since it was last emitted, and when that was
 * (Long.MIN_VALUE for never).
 */
public final class WarningCounter {
    public int count;
    public long lastEmittedAt = Long.MIN_VALUE;

    public WarningCounter() {
    }
}
