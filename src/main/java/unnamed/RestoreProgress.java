package unnamed;

import java.util.Objects;

/**
 * How far a restore from the archive has got: the number of meetings to fetch (null while the key
 * list is still being read) and how many were inserted so far.
 */
public final class RestoreProgress {
    public final Integer total;
    public final int inserted;

    public RestoreProgress(Integer total, int inserted) {
        this.total = total;
        this.inserted = inserted;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RestoreProgress)) {
            return false;
        }
        RestoreProgress that = (RestoreProgress) other;
        return Objects.equals(total, that.total) && inserted == that.inserted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, inserted);
    }

    @Override
    public String toString() {
        return "RestoreProgress(total=" + total + ", inserted=" + inserted + ")";
    }
}
