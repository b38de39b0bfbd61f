package unnamed;

/**
 * The local-data recovery section of the login screen: the label of the saved recovery point
 * (null when there is none) and whether a restore is armed for the next sign-in.
 */
public final class RecoveryState {
    public final String savedLabel;
    public final boolean armed;

    public RecoveryState(String savedLabel, boolean armed) {
        this.savedLabel = savedLabel;
        this.armed = armed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveryState)) {
            return false;
        }
        RecoveryState that = (RecoveryState) other;
        return java.util.Objects.equals(savedLabel, that.savedLabel)
                && armed == that.armed;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(savedLabel, armed);
    }

    @Override
    public final String toString() {
        return "RecoveryState(" + "savedLabel=" + savedLabel + ", " + "armed=" + armed + ")";
    }
}
