package unnamed;

/**
 * Progress of restoring meetings from the archive: how many were restored of how many, and
 * whether the restore has finished.
 */
public final class RestoreState {
    public final int restored;
    public final int total;
    public final boolean finished;

    public RestoreState(int restored, int total, boolean finished) {
        this.restored = restored;
        this.total = total;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreState)) {
            return false;
        }
        RestoreState that = (RestoreState) other;
        return restored == that.restored
                && total == that.total
                && finished == that.finished;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(restored, total, finished);
    }

    @Override
    public final String toString() {
        return "RestoreState(" + "restored=" + restored + ", " + "total=" + total + ", " + "finished=" + finished + ")";
    }
}
