package unnamed

/**
 * What the live screen shows of the recording session: its phase and engine, the meeting and
 * session it records, the transcript so far, the language-mode notice, the audience floor of a
 * shared session, banners and what to do once a stop is done (delayPolicy).
 */
data class RecordingState(
    @JvmField val status: RecordingStatus = RecordingStatus.IDLE,
    @JvmField val engine: MeetingTermList? = null,
    @JvmField val language: MeetingLanguage? = null,
    // True while a new meeting is being connected.
    @JvmField val connecting: Boolean = false,
    // Whether the microphone currently delivers audio.
    @JvmField val capturing: Boolean = false,
    @JvmField val meetingId: Long = -1L,
    @JvmField val sessionId: Long = 0L,
    // When recording started (ms since the epoch); -1 before it started.
    @JvmField val startedAtMs: Long = -1L,
    // The time shown on the live screen and the overlay.
    @JvmField val timestamp: Long = 0L,
    // Time recorded so far (ms), without pauses.
    @JvmField val elapsed: Long = 0L,
    // Title line of the live screen.
    @JvmField val headerState: String? = null,
    // A banner message, such as low hours or a stop after silence.
    @JvmField val message: String? = null,
    @JvmField val transcripts: List<Any?> = emptyList(),
    @JvmField val languageModeNotice: SessionState? = null,
    // Link listeners open to follow a shared session.
    @JvmField val sessionUrl: String? = null,
    @JvmField val audienceState: AudienceState? = null,
    @JvmField val audienceFloor: AudienceFloor? = null,
    @JvmField val floorParticipants: ParticipantList? = null,
    @JvmField val floorAccess: FloorAccess? = null,
    @JvmField val floorMuted: Boolean = false,
    @JvmField val floorRequested: Boolean = false,
    @JvmField val autoVoiceState: AutoVoiceState? = null,
    // Recording seconds left, when the server reported them.
    @JvmField val remainingSeconds: Long? = null,
    @JvmField val noHoursLeft: Boolean = false,
    // Name of the device that holds the live session when it is in use elsewhere.
    @JvmField val sessionInUseBy: String? = null,
    @JvmField val delayPolicy: DelayPolicy? = null,
) {
    @JvmField val stopping: Boolean = status == RecordingStatus.STOPPING

    /**
     * The state set when a meeting starts: connecting on the given engine in the given language.
     * A mask with every bit set (0x1FFFFFF) asks for the idle state instead, as after a failed
     * start.
     */
    constructor(engine: MeetingTermList?, language: MeetingLanguage?, message: String?, mask: Int) : this(
        status = if (mask == ALL_DEFAULTS) RecordingStatus.IDLE else RecordingStatus.CONNECTING,
        engine = if (mask == ALL_DEFAULTS) null else engine,
        language = if (mask == ALL_DEFAULTS) null else language,
        connecting = mask != ALL_DEFAULTS,
        message = if (mask == ALL_DEFAULTS) null else message,
    )

    private companion object {
        const val ALL_DEFAULTS = 0x1FFFFFF
    }
}
