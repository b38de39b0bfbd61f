package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import java.io.File
import java.io.FileOutputStream
import java.net.URL

internal class EarbudDownloadCoroutine(
    private val appContext: Context,
    private val registryViewModel: GaldaRioApp,
    private val session: AutoVoiceSession,
    private val clip: EarbudItem,
    private val status: MutableValueState<String>,
    private val generation: Int,
    private val startedAt: Long,
    private val earbudFlags: EarbudFlags,
) {
    /**
     * Requests generated audio for the clip, downloads it into the cache directory and returns
     * the file with its duration, or null when there is nothing to fetch or the fetch failed.
     */
    suspend fun download(): Pair<File, Double>? {
        return runCatching {
            val original = clip.text.trim()
                .take(1000)
            // The account's seconds left (null, unlimited or not yet known, counts as 0).
            val balance = (registryViewModel.accountSyncManager().balanceFlow.value as? Number)?.toLong() ?: 0L
            // This returns from download with null, skipping onFailure, so a negative balance is
            // not logged.
            if (balance < 0) return null
            val restring = registryViewModel.backup().uploadBytes(balance) {
                registryViewModel.restringClip(original, status, clip)
            }
            // One file per generation; the same generation overwrites its earlier file.
            val file = File(appContext.cacheDir, "earbud-$generation.wav")
            val duration = restring.duration
            // use closes both streams even when the copy fails.
            URL(restring.url).openStream().use { download ->
                FileOutputStream(file).use { download.copyTo(it) }
            }
            val elapsedMs = System.currentTimeMillis() - startedAt
            log(
                LogLevel.D,
                "earbud",
                "#$generation ready in $elapsedMs ms (cloned=${restring.cloned}, ${duration}s)",
                false,
            )
            Pair(file, duration)
        }.onFailure {
            // An HTTP 402 sets paymentRequired. Nothing here clears it.
            if (it is ApiException && it.code == 402) earbudFlags.paymentRequired = true
            log(LogLevel.W, "earbud", "#$generation fetch failed: ${it.message}", false)
        }.getOrNull()
    }
}
