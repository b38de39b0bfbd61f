package unnamed;

/**
 * An engine failure reported on the engine's event flow. fatal ends the engine, quota marks an
 * authorisation or quota failure; inUse and noHours name the two account conditions the session
 * handles itself (the live session is open on another device, inUseDetail naming it; no recording
 * hours are left), and longSilence a session parked after a long silence.
 */
public class ErrorEvent {
    // Bits of the mask argument: a set bit leaves that field at its default.
    private static final int DEFAULT_QUOTA = 4;
    private static final int DEFAULT_IN_USE = 8;
    private static final int DEFAULT_IN_USE_DETAIL = 16;
    private static final int DEFAULT_NO_HOURS = 32;
    private static final int DEFAULT_LONG_SILENCE = 64;

    public final String message;
    public final boolean fatal;
    public final boolean quota;
    public final boolean inUse;
    public final String inUseDetail;
    public final boolean noHours;
    public final boolean longSilence;

    public ErrorEvent(String message, boolean fatal, boolean quota, boolean inUse, String inUseDetail, boolean noHours,
            boolean longSilence) {
        this.message = message;
        this.fatal = fatal;
        this.quota = quota;
        this.inUse = inUse;
        this.inUseDetail = inUseDetail;
        this.noHours = noHours;
        this.longSilence = longSilence;
    }

    /**
     * The short form: message, fatal, quota and inUseDetail are given, and each bit of mask from 4
     * up marks a field left at its default (false or null). The flags whose bit is clear are set,
     * so 100 is the in-use error, 92 the no-hours error and 124 a plain error.
     */
    public ErrorEvent(String message, boolean fatal, boolean quota, String inUseDetail, int mask) {
        this(message, fatal,
                (mask & DEFAULT_QUOTA) == 0 && quota,
                (mask & DEFAULT_IN_USE) == 0,
                (mask & DEFAULT_IN_USE_DETAIL) == 0 ? inUseDetail : null,
                (mask & DEFAULT_NO_HOURS) == 0,
                (mask & DEFAULT_LONG_SILENCE) == 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ErrorEvent that = (ErrorEvent) other;
        return fatal == that.fatal && quota == that.quota && inUse == that.inUse && noHours == that.noHours
                && longSilence == that.longSilence && java.util.Objects.equals(message, that.message)
                && java.util.Objects.equals(inUseDetail, that.inUseDetail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(message, fatal, quota, inUse, inUseDetail, noHours, longSilence);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(message=" + message + ", fatal=" + fatal + ", quota=" + quota + ", inUse="
                + inUse + ", inUseDetail=" + inUseDetail + ", noHours=" + noHours + ", longSilence=" + longSilence + ")";
    }
}
