package unnamed

import java.util.TreeMap

/** Who spoke when: each segment's speaker and span (ms), whether it is the presenter's and final. */
class TimelineIndex {
    data class Span(
        @JvmField val speaker: String?,
        @JvmField val startMs: Long,
        @JvmField val endMs: Long,
        @JvmField val presenter: Boolean,
        @JvmField val isFinal: Boolean,
    )

    private val spans = TreeMap<Int, Span>()

    fun upsert(index: Int, speaker: String?, startMs: Long, endMs: Long, presenter: Boolean, isFinal: Boolean) {
        synchronized(spans) { spans[index] = Span(speaker, startMs, endMs, presenter, isFinal) }
    }

    /** The speaker heard at [ms], if any. */
    fun speakerAt(ms: Long): String? = synchronized(spans) {
        spans.values.lastOrNull { it.startMs <= ms && ms <= it.endMs }?.speaker
    }
}
