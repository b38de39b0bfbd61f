package unnamed

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The parts of a recording session while it starts: the microphone, the speech engine and its
 * transcriber, the jobs that feed and time them, the clip writers, and which session is active.
 * When a start fails, RecordingSessionCleanup (kind 0) releases them and clears the active
 * session under [lock].
 */
class SessionController(
    @JvmField val context: Context,
    @JvmField val recorder: MicRecorder,
    @JvmField val repository: Store,
) {
    /** Where the session's record is kept: saved again when a failed start is repaired, deleted when it is discarded. */
    interface Store {
        suspend fun save(entry: SessionEntry)

        suspend fun delete(sessionId: Long)
    }

    @JvmField val lock = Any()

    /** Reads the microphone into the engine. */
    @JvmField var captureJob: Job? = null

    /** The on-device engine's recognizer, when that engine runs. */
    @JvmField var transcriber: com.k2fsa.sherpa.onnx.OnlineRecognizer? = null

    /** The speech engine (cloud or on-device) that the audio goes to. */
    @JvmField var recognizer: AudioSource2? = null

    /** Counts the recording time. */
    @JvmField var tickJob: Job? = null

    /** Carries the engine's results to the transcript. */
    @JvmField var streamJob: Job? = null

    /** Writes the whole recording. */
    @JvmField var writer: ClipSink? = null

    /** Writes the current segment's clip. */
    @JvmField var segment: ClipSink? = null

    /** The result the start is waiting for, if any. */
    @JvmField var pendingResult: Any? = null

    /** The id of the session that is recording, -1 when none. */
    @JvmField @Volatile var activeSessionId: Long = -1L

    @JvmField @Volatile var activeSession: SessionEntry? = null

    private val statusFlow = MutableStateFlow("idle")

    /** The session's status ("start", "recording", "stop", ...). */
    val status: StateFlow<String> = statusFlow

    fun updateStatus(status: String) {
        statusFlow.value = status
        AppLogger.log(LogLevel.I, "mc", "session status $status", false)
    }
}

/** The file a clip writer writes. */
fun pathOf(sink: ClipSink): String? = sink.file.path
