/*
 * Holds the join code a recording screen was opened with, as a value: two holders are equal, and
 * hash alike, exactly when their codes are equal.
 */
package unnamed;

/**
 * The code a recording screen was opened for (the audience join code).
 */
public final class RecordingScreenHolder {
    public final String code;

    public RecordingScreenHolder(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) returns false.
        if (!(other instanceof RecordingScreenHolder)) {
            return false;
        }
        RecordingScreenHolder that = (RecordingScreenHolder) other;
        // Objects.equals treats two null codes as equal, so holders without a code match each
        // other.
        return java.util.Objects.equals(code, that.code);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code);
    }

    @Override
    public final String toString() {
        return "RecordingScreenHolder(" + "code=" + code + ")";
    }
}
