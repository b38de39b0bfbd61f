package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Downloads the chosen on-device model into files/local-models/<id>/: each file missing or of the
 * wrong size is fetched into a ".<name>.download" file and moved into place only when it has its
 * exact size. state tells the settings screen how far it got; the engines learn when the model
 * is ready.
 */
object ModelDownloader {
    /** Where a download stands: the model, bytes done of total, finished, and the error if it failed. */
    data class State(
        @JvmField val modelId: String? = null,
        @JvmField val done: Long = 0L,
        @JvmField val total: Long = 0L,
        @JvmField val running: Boolean = false,
        @JvmField val finished: Boolean = false,
        @JvmField val error: String? = null,
    )

    @JvmField
    val state = MutableStateFlow(State())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    private val client by lazy {
        okhttp3.OkHttpClient.Builder().addInterceptor(BackendEndpoint.interceptor).build()
    }

    /** Starts downloading the selected model unless a download already runs. */
    @JvmStatic
    @Synchronized
    fun start(context: Context): Job {
        job?.takeIf { it.isActive }?.let { return it }
        val app = context.applicationContext ?: context
        val model = LocalModels.selected(app)
        val started = scope.launch { download(app, model) }
        job = started
        return started
    }

    suspend fun download(context: Context, model: LocalModel) {
        val dir = LocalModels.dir(context, model)
        dir.mkdirs()
        var done = 0L
        state.value = State(model.id, 0L, model.totalBytes, running = true)
        try {
            for (file in model.files) {
                val target = File(dir, file.name)
                if (!(target.exists() && target.length() == file.size)) {
                    fetch(LocalModels.urlOf(model, file), File(dir, "." + file.name + ".download"), target, file.size) { n ->
                        state.value = state.value.copy(done = done + n)
                    }
                }
                done += file.size
                state.value = state.value.copy(done = done)
            }
            val ready = LocalModels.isInstalled(context, model)
            state.value = state.value.copy(running = false, finished = ready, error = if (ready) null else "incomplete")
            AppLogger.log(LogLevel.I, "dl", "model ${model.id} ${if (ready) "ready" else "incomplete"}", false)
            if (ready) GaldaRioApp.instance?.engine()?.setLocalAvailable(true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            state.value = state.value.copy(running = false, error = "cancelled")
            throw e
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.W, "dl", "model ${model.id} download failed: ${t.javaClass.simpleName}: ${t.message}", false)
            state.value = state.value.copy(running = false, error = t.message ?: t.javaClass.simpleName)
        }
    }

    private fun fetch(url: String, temp: File, target: File, size: Long, progress: (Long) -> Unit) {
        val request = okhttp3.Request.Builder().url(url).get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${target.name}")
            val body = response.body ?: throw IOException("no body for ${target.name}")
            temp.outputStream().use { out ->
                val input = body.byteStream()
                val buffer = ByteArray(64 * 1024)
                var total = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    total += n
                    if (total > size) {
                        // Not the model's file either: discarded like one of the wrong size below.
                        temp.delete()
                        throw IOException("${target.name} is larger than expected")
                    }
                    progress(total)
                }
            }
        }
        // A file of any other size is not the model's file; it is discarded.
        val got = temp.length()
        if (got != size) {
            temp.delete()
            throw IOException("${target.name}: got $got bytes, expected $size")
        }
        target.delete()
        if (!temp.renameTo(target)) throw IOException("could not move ${target.name} into place")
    }
}
