package unnamed

import android.content.Context
import app.galdario.R
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AutoVoiceSession(
	private val context: Context,
	private val api: AiService,
	private val timeSource: EventQueue,
	private val engineManager: EngineGateway,
	private val httpClient: SettingsProvider,
	private val fallbackClient: SettingsProvider,
	private val analytics: BackendApi,
	private val eventBus2: TranscriptRepository,
	private val audioCache: PathBuilder,
	private val audioSession: FileWriter,
	private val coroutineScope: CoroutineScope,
) {
	private var activeJob: Job? = null
	private var eventChannel: Job? = null
	private var currentRecordingId: String? = null
	private var currentClip: AudioClip? = null
	private var lastAudioMs: Long = 0
	private var listener: Sink? = null
	private var languageTag: String? = null
	private var languagePair: Pair<*, *>? = null
	private var languagePolicy: LanguagePolicy? = null
	private var currentSession: ResumeSnapshot? = null
	private var active: Boolean = false
	private var active2: Boolean = false
	@Volatile
	private var deadline: Long = 0
	private var elapsedTime: Long = 0
	private val languageMutex = Mutex()
	private var requestFactory: RequestFactory? = null
	private var watchdogJob: Job? = null
	private var counter: CounterHolder? = null
	private var audioPlayer: FileWriter? = null
	private var clipStore: RequestBuilder? = null
	private var eventListener: AudioSource2? = null
	private var stopping: Boolean = false
	private val stateFlow = MutableStateFlow(RecordingState())
	private val audioSource = SharedFlowWrapper(RecordingEvent())
	private val analytics2 = PathBuilder(0)
	private val focusGuard = StringIndex()
	private val engineLock = Any()
	private val audioBuffer = AppStateHolder(false)
	private val requestCounter = AtomicInteger()
	@Volatile
	private var sessionId = 0
	private val connectionLock = Any()
	private val lock = Any()

	suspend fun startClip(clipIndex: Long, clipStartMs: Long, sessionStamp: Long, generation: Int): Boolean {
		// The session can stop or restart during each suspend or slow step below, so the
		// connecting check is repeated after each one.
		if (!isCurrentConnecting(clipIndex, generation)) return false
		val file = File(context.filesDir, "audio/meeting_" + clipIndex + "_" + sessionStamp + ".aac")
		val clip = try {
			val containerPath = file.absolutePath
			api.transaction {
				api.insertClip(clipStartMs, clipIndex, containerPath)
			}
		} catch (e: CancellationException) {
			// Cancellation must propagate; the generic catch below would otherwise swallow it.
			throw e
		} catch (t: Throwable) {
			AppLogger.error("mc", "could not persist open audio clip", t)
			// A persist failure keeps the call alive only for the current session, which then goes
			// on without audio and returns true.
			val y = isCurrentConnecting(clipIndex, generation)
			if (y) {
				markAudioUnavailable()
			} else {
				scheduleClipTrim(clipIndex)
			}
			return y
		}
		if (!isCurrentConnecting(clipIndex, generation)) {
			// The clip row already exists, so a stale call still finalizes and trims it rather
			// than leaving it open.
			uploadFile(clip, file, null)
			scheduleClipTrim(clipIndex)
			return false
		}
		currentClip = clip
		val openClipRecorder = Sink(file)
		try {
			openClipRecorder.start()
			if (isCurrentConnecting(clipIndex, generation)) {
				listener = openClipRecorder
				stateFlow.update { state -> state.copy(audioClipActive = true) }
				return true
			}
			uploadFile(clip, file, openClipRecorder)
			scheduleClipTrim(clipIndex)
			return false
		} catch (e: CancellationException) {
			throw e
		} catch (t: Throwable) {
			AppLogger.error("mc", "recorder start failed", t)
		}
		// Reached only when start() threw.
		uploadFile(clip, file, openClipRecorder)
		// The session goes on without a local audio clip when the recorder could not start.
		if (!isCurrentConnecting(clipIndex, generation)) {
			scheduleClipTrim(clipIndex)
			return false
		}
		markAudioUnavailable()
		return true
	}

	fun clearError() {
		stateFlow.update { state ->
			state.copy(errorMessage = null)
		}
	}

	/**
	 * A repeated stop while STOPPING returns the same job, so callers join one shutdown; other
	 * statuses yield null.
	 */
	fun stopRecording2(): Job? = synchronized(connectionLock) {
		val state = stateFlow.value.status
		when (state) {
			RecordingStatus.STOPPING -> {
				activeJob
			}
			RecordingStatus.RECORDING,
			RecordingStatus.CONNECTING,
			RecordingStatus.PAUSING,
			RecordingStatus.PAUSED -> {
				EventTracker.recordEvent("stop", "phase" to state.name)
				val meetingId = stateFlow.value.meetingId
				// Zero when no start time was recorded; a start of 1,000 and a current time of
				// 61,000 give 60,000 ms.
				val meetingDurationMs = if (elapsedTime > 0L) (System.currentTimeMillis() - elapsedTime) else 0L
				// These are read before the status change and cleanup, so finishStop gets the
				// values of the session being stopped.
				val shouldFlushDurableDetail = active
				val flushSession = currentSession
				stateFlow.update { state2 -> state2.copy(status = RecordingStatus.STOPPING) }
				persistSessionMetadata()
				stopRecording()
				pruneSegments()
				// Bumping the generation makes any in-flight applyConfig treat itself as stale.
				requestCounter.incrementAndGet()
				focusGuard.reset()
				val pendingJob = eventChannel
				// The job starts lazily so that activeJob holds it and the completion handler is
				// attached before finishStop can run.
				val stopJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
					finishStop(meetingId, pendingJob, shouldFlushDurableDetail, flushSession, meetingDurationMs)
				}
				activeJob = stopJob
				stopJob.invokeOnCompletion {
					synchronized(connectionLock) {
						// The field is cleared only if no newer stop job has replaced this one.
						if (activeJob === stopJob) {
							activeJob = null
						}
					}
				}
				stopJob.start()
				stopJob
			}
			else -> {
				null
			}
		}
	}

	suspend fun applyConfig(mode: LanguagePolicy, settings: SpellRequest?, text: String): Boolean {
		// Generation and meeting are read before waiting on the mutex, so a call queued across a
		// stop sees itself as stale.
		val q = requestCounter.get()
		val r = stateFlow.value.meetingId
		return languageMutex.withLock {
			if (!isCurrentGeneration(q, this, r) || (stateFlow.value.meetingId < 0L ||
					stateFlow.value.status !in setOf(RecordingStatus.CONNECTING, RecordingStatus.RECORDING, RecordingStatus.PAUSING, RecordingStatus.PAUSED))) {
				return@withLock false
			}
			val previousPolicy = languagePolicy
			val previousRequest = stateFlow.value.spellRequest
			val previousTag = languageTag
			val s1 = LanguageTags.fromText(text)
			// The policy is applied in memory before persisting and rolled back below if the write
			// fails or the session moves on.
			languagePolicy = mode
			languagePair = mode.f
			languageTag = s1
			stateFlow.update { state ->
				state.copy(
					languagePair = mode.f,
					languagePolicy = mode,
					spellRequest = settings,
				)
			}
			runCatching {
				api.updateLanguagePolicy(r, mode, settings?.let { SpellRequestMapper.toEntity(it) }, s1)
				if (isCurrentGeneration(q, this, r)) {
					LanguagePolicyStore.save(currentRecordingId, encodeLanguagePolicy(mode))
					true
				} else {
					// The session moved on meanwhile: restore the previous policy.
					if (stateFlow.value.meetingId == r && languagePolicy == mode) {
						languagePolicy = previousPolicy
						languagePair = previousPolicy!!.f
						languageTag = previousTag
						stateFlow.update { state ->
							state.copy(
								languagePair = previousPolicy.f,
								languagePolicy = previousPolicy,
								spellRequest = previousRequest,
							)
						}
					}
					// This writes the previous policy back, undoing the store update made above.
					api.updateLanguagePolicy(r, previousPolicy, previousRequest?.let { SpellRequestMapper.toEntity(it) }, previousTag)
					false
				}
			}.getOrElse { e ->
				if (stateFlow.value.meetingId == r && languagePolicy == mode) {
					languagePolicy = previousPolicy
					languagePair = previousPolicy!!.f
					languageTag = previousTag
					stateFlow.update { state ->
						state.copy(
							errorMessage = if (isCurrentGeneration(q, this, r)) context.getString(R.string.err_unexpected) else state.errorMessage,
							languagePair = previousPolicy.f,
							languagePolicy = previousPolicy,
							spellRequest = previousRequest,
						)
					}
				}
				AppLogger.error("mc", "language policy persistence failed", e)
				false
			}
		}
	}

}
