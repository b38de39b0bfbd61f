package unnamed

/**
 * The auto-voice enrolment queue of a live session: speech stretches heard per speaker (clips),
 * the capture windows in which samples may be taken (opened and closed by the gate), the clips
 * queued for enrolment and those being sent. submit turns a finished speech stretch into a
 * queued clip; drain hands queued clips to the sender, and a clip the server kept goes to kept.
 * All state is guarded by lock.
 */
class AutoVoiceQueue(private val sender: (AutoVoiceClip) -> Unit, private val kept: (AutoVoiceClip) -> Unit) {
    /** What the screen shows: whether clips are queued or being sent, and how many. */
    data class Snapshot(@JvmField val busy: Boolean, @JvmField val queued: Int, @JvmField val sending: Int)

    @JvmField val lock = Any()
    @JvmField var paused = false
    @JvmField var gate = GateState(false, false)
    @JvmField var gateChangeCount = 0L
    @JvmField var lastSpeechEndMs: Long? = null
    // Capture resumes no earlier than this (ms); Long.MAX_VALUE while nothing was paused.
    @JvmField var resumeAtMs = Long.MAX_VALUE
    @JvmField val clips = LinkedHashMap<String, QueuedSpeech>()
    @JvmField val windows = ArrayDeque<CaptureWindow>()
    @JvmField var openWindow: CaptureWindow? = null
    @JvmField val candidates = ArrayList<QueuedSpeech>()
    private val queued = LinkedHashMap<String, AutoVoiceClip>()
    private val sending = LinkedHashSet<AutoVoiceClip>()
    private val withdrawn = HashSet<String>()

    // The last two minutes of the session's microphone audio (24 kHz), written since consent.
    private val recentAudio = ShortArray(24_000 * 120)
    private var written = 0L

    fun audio(samples: ShortArray) {
        synchronized(lock) {
            for (sample in samples) recentAudio[(written++ % recentAudio.size).toInt()] = sample
        }
    }

    /** The last [durationMs] of that audio (less when less was written). */
    fun recent(durationMs: Long): ShortArray = synchronized(lock) {
        val count = minOf(durationMs * 24, written, recentAudio.size.toLong()).toInt()
        ShortArray(count) { recentAudio[((written - count + it) % recentAudio.size).toInt()] }
    }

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

    /** Queues the stretch's audio as the speaker's sample (one per speaker; a newer one replaces a queued one). */
    fun submit(speech: QueuedSpeech, overwrite: Boolean, @Suppress("UNUSED_PARAMETER") urgent: Boolean) {
        if (!speech.hasAudio || synchronized(lock) { speech.speakerId in withdrawn }) return
        val bytes = PcmConverter.toBytes(speech.pcm)
        val clip = AutoVoiceClip(speech.speakerId, bytes, overwrite, System.currentTimeMillis(), speech.endMs - speech.startMs)
        synchronized(lock) { queued[speech.speakerId] = clip }
    }

    /** Hands every queued clip to the sender. */
    fun drain() {
        val toSend = synchronized(lock) {
            val list = queued.values.toList()
            queued.clear()
            sending.addAll(list)
            list
        }
        for (clip in toSend) sender(clip)
    }

    fun isStillPending(clip: AutoVoiceClip): Boolean = synchronized(lock) { clip in sending || queued.containsValue(clip) }

    /** The clip is done: sent (ok), refused, or dropped before it was sent (not attempted). */
    fun finish(clip: AutoVoiceClip, ok: Boolean, attempted: Boolean) {
        synchronized(lock) {
            sending.remove(clip)
            if (queued[clip.speakerId] === clip) queued.remove(clip.speakerId)
        }
        AppLogger.log(LogLevel.D, "mc", "auto voice clip done sp=${clip.speakerId} ok=$ok attempted=$attempted", false)
        if (ok) kept(clip)
    }

    /** Withdraws every queued clip of [speakerId] (all speakers when null); a withdrawn speaker is not sampled again. */
    fun withdraw(speakerId: String?) {
        synchronized(lock) {
            if (speakerId == null) queued.clear() else queued.remove(speakerId)
            if (speakerId != null) withdrawn.add(speakerId)
            sending.removeAll { speakerId == null || it.speakerId == speakerId }
        }
    }

    fun snapshot(): Snapshot = synchronized(lock) {
        Snapshot(queued.isNotEmpty() || sending.isNotEmpty(), queued.size, sending.size)
    }
}
