package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's transcription engines: which can be used (engineOptions: the cloud engine always,
 * the on-device one once a model is installed), how each is doing (statusFlow), and which to fall
 * back to when one fails. R8 merged it with a text field's layout holder, whose state and range
 * fields it keeps.
 */
open class EngineGateway() : SessionHandle {
    /** An engine that can be chosen. */
    data class Choice(@JvmField val type: MeetingTermList) {
        val engine: MeetingTermList get() = type
        val kind: MeetingTermList get() = type
    }

    // The text-field layout state and selection range of the merged holder.
    @JvmField
    var state: TextLayoutState? = null
    @JvmField
    var range: SelectionRange? = null

    @JvmField
    val statusFlow = MutableStateFlow<Map<MeetingTermList, EngineStatus>>(emptyMap())
    @JvmField
    val engineOptions = MutableStateFlow(listOf(MeetingTermList.CLOUD))

    /** Whether the on-device engine can be chosen; set when its model is installed or removed. */
    fun setLocalAvailable(available: Boolean) {
        engineOptions.value = if (available) listOf(MeetingTermList.CLOUD, MeetingTermList.LOCAL) else listOf(MeetingTermList.CLOUD)
    }

    fun engineFor(type: MeetingTermList): Choice? = if (type in engineOptions.value) Choice(type) else null

    /** The first available engine other than [exclude] that serves [sources]. */
    fun pickFallback(sources: Set<*>, exclude: MeetingTermList?): Choice? =
        engineOptions.value.filter { it != exclude }.map { Choice(it) }.firstOrNull { supports(it, sources) != null }

    fun findFallback(expected: List<MeetingTermList>, failed: MeetingTermList): Choice? =
        engineOptions.value.firstOrNull { it != failed && it in expected && statusOf(it) != EngineStatus.AUTH_ERROR }
            ?.let { Choice(it) }

    fun statusOf(engine: MeetingTermList): EngineStatus = statusFlow.value[engine] ?: EngineStatus.IDLE

    fun setStatus(engine: MeetingTermList, status: EngineStatus) {
        statusFlow.update { it + (engine to status) }
    }

    fun setEngineStatus(engine: MeetingTermList, status: EngineStatus) = setStatus(engine, status)

    /** "cloud=READY" for the log; "*" marks an engine the session expects. */
    fun describe(engine: MeetingTermList, expected: List<MeetingTermList>): String =
        engine.key + (if (engine in expected) "*" else "") + "=" + statusOf(engine)

    companion object {
        // Languages the on-device model recognizes.
        private val LOCAL_LANGUAGES = setOf("en")

        /** The choice itself when its engine can hear every one of [sources] (none given means any), else null. */
        @JvmStatic
        fun supports(choice: Choice, sources: Set<*>): Choice? = when (choice.type) {
            MeetingTermList.CLOUD -> choice
            MeetingTermList.LOCAL ->
                if (sources.all { LanguageCodes.normalize(it) in LOCAL_LANGUAGES }) choice else null
        }
    }
}
