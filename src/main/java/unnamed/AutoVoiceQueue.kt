package unnamed

/**
 * The auto-voice enrolment queue of a live session: speech stretches heard per speaker (clips),
 * the capture windows in which samples may be taken (opened and closed by the gate), the clips
 * queued for enrolment and those being sent. The audio, the speakers' segments and the building of
 * each sample are the work of a VoiceSampleCache (one per meeting): submit hands it a finished
 * speech stretch, the clip it builds is queued, drain hands queued clips to the sender, and a clip
 * the server kept goes to kept. Times are ms of the meeting's recording (the engine's segment
 * times). All state is guarded by lock.
 */
class AutoVoiceQueue(private val sender: (AutoVoiceClip) -> Unit, private val kept: (AutoVoiceClip) -> Unit) {
    /** What the screen shows: whether clips are queued or being sent, and how many. */
    data class Snapshot(@JvmField val busy: Boolean, @JvmField val queued: Int, @JvmField val sending: Int)

    @JvmField val lock = Any()
    @JvmField var paused = false
    /** The capture gate; the cache follows it. */
    var gate = GateState(false, false)
        set(value) {
            field = value
            cache?.gate = RateGate(value.awaitingVoice, value.voiceActive)
        }
    @JvmField var gateChangeCount = 0L
    @JvmField var lastSpeechEndMs: Long? = null
    // Capture resumes no earlier than this (ms); Long.MAX_VALUE while nothing was paused.
    @JvmField var resumeAtMs = Long.MAX_VALUE
    @JvmField val clips = LinkedHashMap<String, QueuedSpeech>()
    @JvmField val windows = ArrayDeque<CaptureWindow>()
    /** The open capture window; the cache takes segments from its start on (none while closed). */
    var openWindow: CaptureWindow? = null
        set(value) {
            field = value
            cache?.activeWindow = value?.let { WindowBounds(it.startMs, Long.MAX_VALUE) }
        }
    @JvmField val candidates = ArrayList<QueuedSpeech>()
    private val queued = LinkedHashMap<String, AutoVoiceClip>()
    private val sending = LinkedHashSet<AutoVoiceClip>()
    // The cache's record of each clip handed out, completed when the clip is done.
    private val records = HashMap<AutoVoiceClip, CacheRecord>()

    /**
     * The meeting's voice sample cache: the last two minutes of its audio, segments per speaker, one
     * clip at a time. Made with the first audio of a meeting (its ring is large), none before.
     */
    var cache: VoiceSampleCache? = null
        private set
    private var run: Any? = null
    private var runStartMs = 0L
    private var capturing = false

    private fun newCache(meetingId: Long): VoiceSampleCache {
        val listener = object : Listener {
            override fun invoke(p0: Any?): Any? {
                this@AutoVoiceQueue.onClip(p0 as CacheRecord)
                return Unit
            }
        }
        val events = object : Callback2 {
            override fun invoke(p0: Any?): Any? {
                AppLogger.log(LogLevel.D, "mc", "auto voice sample skipped: $p0", false)
                return Unit
            }
        }
        return VoiceSampleCache(listener, events).also { it.sessionId = meetingId; it.gate = RateGate(gate.awaitingVoice, gate.voiceActive) }
    }

    /**
     * A chunk of the audio sent to the engine: kept in the cache's ring while [capture] (consent
     * given), else counted as silence. The engine run [engine] of [meetingId] starts at [startMs],
     * so the ring's ms are the segments' ms; another meeting gets a fresh cache.
     */
    fun audio(samples: ShortArray, capture: Boolean, engine: Any, meetingId: Long, startMs: Long) {
        synchronized(lock) {
            val previous = cache
            if (previous == null || meetingId != previous.sessionId) {
                previous?.let { synchronized(it.lock) { it.clearAll() } }
                cache = newCache(meetingId)
                clips.clear()
                queued.clear()
                records.keys.retainAll(sending)
                windows.clear()
                // The gate starts closed, so the meeting's first open gate opens a window of its own.
                gate = GateState(false, false)
                openWindow = null
                lastSpeechEndMs = null
                capturing = false
            }
            val cache = cache!!
            if (engine !== run || startMs != runStartMs) {
                run = engine
                runStartMs = startMs
                // The first run sets the ring's start; a later one (after a pause) moves it so that what is written next is at startMs.
                synchronized(cache.lock) {
                    if (cache.startTime == null) cache.initStartTime(startMs)
                    else cache.startOffset = startMs - cache.writePos * 1000L / 48_000L
                }
            }
            if (capture && !capturing) {
                // Speech before capture began has no audio: a window reaches back no further than this.
                val now = cache.currentPosition()
                cache.nextEligibleTime = now
                lastSpeechEndMs = maxOf(lastSpeechEndMs ?: 0L, now)
            }
            capturing = capture
            cache.writeSamples(samples, true, capture)
        }
    }

    /** The recording's time now (ms): how far the audio written has come. */
    fun now(): Long = cache?.let { synchronized(it.lock) { it.currentPosition() } } ?: 0L

    /**
     * Records a speech stretch heard (replacing an earlier state of the same stretch). A finished
     * one that reaches into the open capture window is queued at once.
     */
    fun heard(speech: QueuedSpeech) {
        val window = synchronized(lock) {
            clips[speech.id] = speech
            if (speech.finished) lastSpeechEndMs = maxOf(lastSpeechEndMs ?: 0L, speech.endMs)
            openWindow?.takeIf { !paused && speech.finished && speech.endMs >= it.startMs }
        }
        if (window != null) submit(speech, true, false)
    }

    /** Takes the finished stretches with audio inside [startMs, endMs] as candidates. */
    fun scanRange(startMs: Long, endMs: Long) {
        synchronized(lock) {
            candidates.clear()
            clips.values.filterTo(candidates) { it.finished && it.hasAudio && it.startMs >= startMs && it.endMs <= endMs }
        }
    }

    fun isReady(): Boolean = synchronized(lock) { !paused && gate.isOpen() }

    /** Hands the stretch to the cache as a segment of its speaker; the cache queues a sample once it has enough of that voice. */
    fun submit(speech: QueuedSpeech, @Suppress("UNUSED_PARAMETER") overwrite: Boolean, @Suppress("UNUSED_PARAMETER") urgent: Boolean) {
        val id = speech.id.toIntOrNull() ?: return
        if (!speech.hasAudio) return
        synchronized(lock) { cache }?.submitRequest(id, speech.speakerId, speech.startMs, speech.endMs, true, false)
    }

    /** The cache built a speaker's sample: queued for the sender (one per speaker; a newer one replaces a queued one). */
    private fun onClip(record: CacheRecord) {
        val clip = AutoVoiceClip(record.name, record.payload, record.enabled, now(), record.createdAt)
        synchronized(lock) {
            queued[record.name]?.let { records.remove(it) }
            queued[record.name] = clip
            records[clip] = record
        }
    }

    /** Hands every queued clip to the sender (the cache first builds the next one if it may). */
    fun drain() {
        synchronized(lock) { cache }?.flushPending()
        val toSend = synchronized(lock) {
            val list = queued.values.toList()
            queued.clear()
            sending.addAll(list)
            list
        }
        for (clip in toSend) sender(clip)
    }

    fun isStillPending(clip: AutoVoiceClip): Boolean = synchronized(lock) { clip in sending || queued.containsValue(clip) }

    /** The clip is done: sent (ok), refused, or dropped before it was sent (not attempted); the cache learns the outcome. */
    fun finish(clip: AutoVoiceClip, ok: Boolean, attempted: Boolean) {
        val (owner, record) = synchronized(lock) {
            sending.remove(clip)
            if (queued[clip.speakerId] === clip) queued.remove(clip.speakerId)
            cache to records.remove(clip)
        }
        if (owner != null && record != null) VoiceSampleCache.completePending(owner, record, ok, attempted)
        AppLogger.log(LogLevel.D, "mc", "auto voice clip done sp=${clip.speakerId} ok=$ok attempted=$attempted", false)
        if (ok) kept(clip)
    }

    /** Withdraws every queued clip of [speakerId] (all speakers when null, which empties the cache); a withdrawn speaker is not sampled again. */
    fun withdraw(speakerId: String?) {
        val (owner, dropped) = synchronized(lock) {
            val gone = queued.values.filter { speakerId == null || it.speakerId == speakerId }
            gone.forEach { queued.remove(it.speakerId) }
            cache?.let { synchronized(it.lock) { if (speakerId == null) it.clearAll() else it.withdrawnIds.add(speakerId) } }
            sending.removeAll { speakerId == null || it.speakerId == speakerId }
            cache to gone.mapNotNull { records.remove(it) }
        }
        // A clip dropped before it was sent frees the cache for its next one.
        if (owner != null) for (record in dropped) VoiceSampleCache.completePending(owner, record, false, false)
    }

    fun snapshot(): Snapshot = synchronized(lock) {
        Snapshot(queued.isNotEmpty() || sending.isNotEmpty(), queued.size, sending.size)
    }
}
