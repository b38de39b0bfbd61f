package unnamed;

/**
 * A voice's sync status: its state and the error of the last attempt (null when none).
 */
public final class StatusInfo {
    public final String state;
    public final String error;

    public StatusInfo(String state, String error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusInfo)) {
            return false;
        }
        StatusInfo that = (StatusInfo) other;
        return java.util.Objects.equals(state, that.state)
                && java.util.Objects.equals(error, that.error);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(state, error);
    }

    @Override
    public final String toString() {
        return "StatusInfo(" + "state=" + state + ", " + "error=" + error + ")";
    }
}
