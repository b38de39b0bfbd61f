package unnamed;

/**
 * A voice sample was skipped for one speaker; count is how many times the same reason occurred
 * since the last event for that speaker and reason.
 */
public final class WarningEvent {
    public final String speaker;
    public final int count;
    // One of short, window, busy, quality, retry and overlap.
    public final String reason;

    public WarningEvent(String speaker, int count, String reason) {
        this.speaker = speaker;
        this.count = count;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningEvent)) {
            return false;
        }
        WarningEvent that = (WarningEvent) other;
        return count == that.count && java.util.Objects.equals(speaker, that.speaker)
                && java.util.Objects.equals(reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(speaker, count, reason);
    }

    @Override
    public final String toString() {
        return "WarningEvent(speaker=" + speaker + ", count=" + count + ", reason=" + reason + ")";
    }
}
