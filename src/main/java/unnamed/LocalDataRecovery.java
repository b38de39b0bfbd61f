package unnamed;

/**
 * The choice of local data to recover: the selected recovery point, or null before one is
 * chosen.
 */
public final class LocalDataRecovery {
    public final String selection;

    public LocalDataRecovery(String selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalDataRecovery)) {
            return false;
        }
        LocalDataRecovery that = (LocalDataRecovery) other;
        return java.util.Objects.equals(selection, that.selection);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(selection);
    }

    @Override
    public final String toString() {
        return "LocalDataRecovery(" + "selection=" + selection + ")";
    }
}
