package unnamed;

/**
 * One change of the account's hours: when (seconds since the epoch), by how much (negative for
 * use) and why (a label such as a purchase or a reward, or null).
 */
public final class HistoryEntry {
    public final long timestamp;
    public final int delta;
    public final String label;

    public HistoryEntry(long timestamp, int delta, String label) {
        this.timestamp = timestamp;
        this.delta = delta;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HistoryEntry && ((HistoryEntry) other).timestamp == timestamp
                && ((HistoryEntry) other).delta == delta && java.util.Objects.equals(((HistoryEntry) other).label, label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(timestamp, delta, label);
    }

    @Override
    public String toString() {
        return "HistoryEntry(timestamp=" + timestamp + ", delta=" + delta + ", label=" + label + ")";
    }
}
