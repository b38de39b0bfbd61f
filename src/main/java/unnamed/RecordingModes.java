package unnamed;

/**
 * Reads a stored requested-mode key back into a RecordingMode.
 */
public final class RecordingModes {
    private RecordingModes() {
    }

    /**
     * Exact key match ("target", "pair", "auto"); null for a missing or unknown key.
     */
    public static RecordingMode parseRecordingMode(String key) {
        if (key == null) {
            return null;
        }
        for (RecordingMode mode : RecordingMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return null;
    }
}
