package unnamed

import android.media.AudioManager
import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Reads the microphone (24 kHz mono 16-bit) on an IO coroutine in 20 ms chunks and hands each
 * chunk to onSamples; a read error goes to onError and ends the loop. stop ends the loop and
 * releases the AudioRecord.
 */
class MicRecorder(
    private val onSamples: suspend (ShortArray) -> Unit,
    private val onError: (Throwable) -> Unit,
    @JvmField val mode: MicMode,
    @JvmField val audioManager: AudioManager?,
) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    var record: AudioRecord? = null
    @JvmField
    var job: Job? = null

    suspend fun readLoop(record: AudioRecord) {
        val buffer = ShortArray(CHUNK)
        try {
            while (scope.isActive && record.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                val read = record.read(buffer, 0, buffer.size)
                when {
                    read > 0 -> onSamples(buffer.copyOf(read))
                    read == 0 -> delay(10L)
                    else -> throw IllegalStateException("AudioRecord read failed ($read)")
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (coroutineContext.isActive) onError(t)
        }
    }

    fun stop() {
        val j = job
        j?.cancel()
        job = null
        val r = record ?: return
        record = null
        runCatching { r.stop() }
        if (j == null) r.release() else j.invokeOnCompletion { r.release() }
    }

    private companion object {
        // 20 ms at 24 kHz.
        const val CHUNK = 480
    }
}
