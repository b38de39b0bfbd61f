package unnamed;

/**
 * The stretch of the recording (in ms of capture time) in which the voice sample cache may take
 * samples: from start, up to end.
 */
public final class WindowBounds {
    public final long start;
    public final long end;

    public WindowBounds(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowBounds)) {
            return false;
        }
        WindowBounds that = (WindowBounds) other;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "WindowBounds(start=" + this.start + ", end=" + this.end + ")";
    }
}
