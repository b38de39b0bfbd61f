package unnamed;

/**
 * The live session is in use on another device (409 live_in_use); reason names that device.
 */
public final class SessionBusy implements SessionEvent {
    public final String reason;

    public SessionBusy(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SessionBusy && java.util.Objects.equals(reason, ((SessionBusy) other).reason);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(reason);
    }

    @Override
    public final String toString() {
        return "SessionBusy(reason=" + reason + ")";
    }
}
