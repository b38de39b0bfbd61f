package unnamed;

/**
 * Phase of the recording session. The names are the values the session trace accepts for a stop
 * phase.
 */
public enum RecordingStatus {
    IDLE,
    CONNECTING,
    RECORDING,
    PAUSING,
    PAUSED,
    STOPPING
}
