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
    // When recording started (ms since the epoch); -1 before it started.
    @JvmField val startedAtMs: Long = -1L,
    // Time recorded so far (ms), without pauses: the clock of the live screen and the overlay.
    @JvmField val elapsed: Long = 0L,
    // Title line of the live screen.
    @JvmField val headerState: String? = null,
    // A banner message, such as low hours or a stop after silence.
    @JvmField val message: String? = null,
    @JvmField val transcripts: List<Any?> = emptyList(),
    // The language-mode notice shown (a suggestion, an automatic change or the multilingual note).
    @JvmField val languageModeNotice: SpellRequest? = null,
    // Link listeners open to follow a shared session.
    @JvmField val sessionUrl: String? = null,
    // The code listeners enter on the join page instead of opening the link.
    @JvmField val audienceCode: String? = null,
    @JvmField val audienceState: AudienceState? = AudienceState.OFF,
    @JvmField val audienceFloor: AudienceFloor? = null,
    @JvmField val floorParticipants: ParticipantList? = null,
    @JvmField val floorAccess: FloorAccess? = null,
    @JvmField val floorMuted: Boolean = false,
    @JvmField val floorRequested: Boolean = false,
    @JvmField val autoVoiceState: AutoVoiceState? = null,
    // Speakers whose voice sample was kept, and those withdrawn.
    @JvmField val enrolledVoices: Set<String> = emptySet(),
    @JvmField val withdrawnVoices: Set<String> = emptySet(),
    // Recording seconds left, when the server reported them.
    @JvmField val remainingSeconds: Long? = null,
    @JvmField val noHoursLeft: Boolean = false,
    // Name of the device that holds the live session when it is in use elsewhere.
    @JvmField val sessionInUseBy: String? = null,
    @JvmField val delayPolicy: DelayPolicy? = null,
    // An error to show (cleared when dismissed).
    @JvmField val errorMessage: String? = null,
    // The language policy the meeting records with (before it connects: the default language, as a
    // new session starts with), and its effective pair.
    @JvmField val languagePolicy: LanguagePolicy? = LanguagePolicy(
        RecordingMode.TARGET, LanguageCodes.normalize(DefaultLanguage.language.value), null, true, EffectiveMode.TARGET, null, 0,
    ),
    @JvmField val languagePair: Pair<String, String>? = null,
    @JvmField val languageIsExplicit: Boolean = false,
    @JvmField val languageState: LanguageDetection? = null,
    @JvmField val languageChangeEvent: LanguageChangeEvent? = null,
    @JvmField val languagePacksReady: Boolean = false,
    @JvmField val languagePackStatuses: Map<String, String?> = emptyMap(),
    @JvmField val languagePackPairs: Map<String, String> = emptyMap(),
    // The shared live session (from live_token) while one is open.
    @JvmField val session: SessionReady? = null,
    @JvmField val audienceRoster: AudienceRoster? = null,
    @JvmField val audienceSettings: AudienceSettings? = null,
    // This device hosts the shared session.
    @JvmField val audienceHost: Boolean = false,
    // The audio side of the floor: whose audio is played, and the listeners' microphones.
    @JvmField val amplitudes: FloorState = FloorState(),
    // Floor audio is routed into earbuds.
    @JvmField val isRecording: Boolean = false,
    // Push-to-talk of the host is on.
    @JvmField val talkActive: Boolean = false,
    @JvmField val playback: PlaybackQueue = PlaybackQueue(),
    // The engine the session runs when it differs from the one asked for.
    @JvmField val scheduledEngine: MeetingTermList? = null,
    // The meeting's audio clip is being written.
    @JvmField val audioClipActive: Boolean = false,
    @JvmField val autoVoiceBusy: Boolean = false,
    @JvmField val warningShown: Boolean = false,
    @JvmField val noticeVisible: Boolean = false,
    // Where playback of the meeting's audio resumes (ms).
    @JvmField val savedPosition: Long = 0L,
    @JvmField val speakerProfile: ProfileInfo? = null,
    @JvmField val segmentStyle: String? = null,
    // The meeting's summary is not updated while paused.
    @JvmField val summaryPaused: Boolean = false,
    // Microphone level (RMS, 0..1) for the level meter.
    @JvmField val audioLevel: Float = 0f,
    // Why the engine was last restarted.
    @JvmField val speech: String? = null,
    // The broadcast opened for the session (publishBroadcast), or null.
    @JvmField val broadcast: org.json.JSONObject? = null,
) {
    // The live session is the meeting being recorded, so both ids are one.
    val sessionId: Long get() = meetingId

    // The transcript under the names other screens read it by.
    val segments: List<Any?> get() = transcripts
    val chunks: List<Any?> get() = transcripts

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
