/*
 * Keeps the last stored push registration as a value. Equality, hash and text cover both the
 * installation id and the registration time, so registering again at another millisecond yields a
 * different state.
 */
package unnamed;

/**
 * This installation's push registration as last stored: the installation id and when it was
 * registered (ms).
 */
public final class InstallationState {
    public final String installationId;
    public final long registeredAtMs;

    public InstallationState(String installationId, long registeredAtMs) {
        this.installationId = installationId;
        this.registeredAtMs = registeredAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationState)) {
            return false;
        }
        InstallationState that = (InstallationState) other;
        // A null installation id equals only another null id, and the times must match to the
        // millisecond.
        return java.util.Objects.equals(installationId, that.installationId)
                && registeredAtMs == that.registeredAtMs;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(installationId, registeredAtMs);
    }

    @Override
    public final String toString() {
        return "InstallationState(" + "installationId=" + installationId + ", " + "registeredAtMs=" + registeredAtMs + ")";
    }
}
