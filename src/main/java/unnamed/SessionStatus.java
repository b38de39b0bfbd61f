package unnamed;

/**
 * Session states under the names the live-session code compares with: the recording phases of
 * RecordingStatus, and the two failed live token outcomes of TokenFailure (NO_HOURS, and
 * UNAUTHORIZED for a token that could not be minted).
 */
public final class SessionStatus {
    public static final RecordingStatus IDLE = RecordingStatus.IDLE;
    public static final RecordingStatus CONNECTING = RecordingStatus.CONNECTING;
    public static final RecordingStatus RECORDING = RecordingStatus.RECORDING;
    public static final RecordingStatus PAUSING = RecordingStatus.PAUSING;
    public static final RecordingStatus PAUSED = RecordingStatus.PAUSED;
    public static final RecordingStatus STOPPING = RecordingStatus.STOPPING;

    public static final TokenFailure NO_HOURS = TokenFailure.NO_HOURS;
    public static final TokenFailure UNAUTHORIZED = TokenFailure.FAILED;

    private SessionStatus() {
    }
}
