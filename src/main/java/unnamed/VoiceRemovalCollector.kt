package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlin.coroutines.Continuation

/**
 * Removes voices one by one through the voice manager and then shows how it went; launched by
 * the voices list (VoiceSyncAction stops all of them, VoiceItemCoroutine removes one).
 */
class VoiceRemovalCollector(
    private val voices: Set<String>,
    private val context: Context,
    private val app: GaldaRioApp,
    private val language: String,
    private val state: ValueState<Set<String>?>,
    private val statusMessage: ValueState<String?>,
    private val currentVoiceState: ValueState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val mode: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        collect()
        return Unit
    }

    suspend fun collect() {
        var failed = false
        val iterator = voices.iterator()
        var currentVoice: String? = null
        // A voice whose removal throws is skipped and stays in state; the remaining voices are
        // still tried.
        while (iterator.hasNext()) {
            currentVoice = iterator.next()
            try {
                app.voiceManager().removeVoice(language, currentVoice)
            } catch (ignored: Throwable) {
                failed = true
                continue
            }
            var value = state.value
            // A null state is treated as an empty set before removing the voice.
            if (value == null) {
                value = emptySet()
            }
            state.value = CollectionUtil.without(value, currentVoice)
        }
        // Mode 0 stops every voice, any other mode removes them.
        statusMessage.value = if (failed) {
            context.getString(R.string.err_unexpected)
        } else if (mode == 0) {
            context.getString(R.string.voice_all_stopped)
        } else {
            context.getString(R.string.tts_voice_removed)
        }
        // Cleared after the message is set, also when some removals failed.
        currentVoiceState.value = null
    }
}
