/*
 * Talks to a JSON backend that runs language-model jobs asynchronously. Each request method builds
 * an op "llm" body carrying the stored token and submits it. It then polls with "job_get" until
 * the job is done or fails, or until five minutes have passed. chat, generate and
 * requestWithCallback read the token from tokenStore and log an illegal state when it is null.
 * generate and requestWithCallback pass through sendRequest, which flattens params into the body.
 * All network traffic goes through sendJson on the io dispatcher, and billing figures from
 * finished jobs go to usageSink.
 */
package unnamed

import java.net.SocketTimeoutException
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LlmBackendClient(
    @JvmField val config: AppContext,
    private val tokenStore: SettingsProvider,
    private val usageSink: Callback2,
) {
    /**
     * pollJob reads every time through clock and waits only through delayer, so these two fields
     * set how the polling loop measures and spends time.
     */
    private val clock: Clock2 = Clock2 { System.currentTimeMillis() }
    private val delayer: suspend (Long) -> Unit = { ms -> delay(ms) }

    /** The account token this client sends. */
    val apiKey: SettingsProvider get() = tokenStore

    fun acceptsToken(token: String): Boolean = isValidToken(token)

    /**
     * Returns false if either the backend endpoint or the token is blank according to
     * NetworkConfig.isBlank. sendRequest refuses to send when this fails.
     */
    fun isValidToken(token: String): Boolean {
        return !NetworkConfig.isBlank("https://backend.example/api") && !NetworkConfig.isBlank(token)
    }

    /**
     * Sends each message as a positional two-element array. It passes a null purpose, so pollJob
     * uses the flat 2500 ms cadence, makes no partial callbacks and maps a job error to
     * chat_unavailable. Unlike sendRequest, it skips the isValidToken check.
     */
    suspend fun chat(system: String, messages: List<Pair<String, String>>, temperature: Double): Any? {
        val token = tokenStore.invoke() as String?
        if (token == null) { Log2.illegalState("Not signed in"); return null }
        return pollJob(
            JSONObject()
                .put("op", "llm")
                .put("token", token)
                .put("system", system)
                .put("messages", JSONArray(messages.map { JSONArray(listOf(it.first, it.second)) }))
                .put("temperature", temperature),
            token,
            null
        ) { }
    }

    suspend fun generate(purpose: String, params: Map<String, Any?>): Any? {
        val token = tokenStore.invoke() as String?
        if (token == null) { Log2.illegalState("Not signed in"); return null }
        val result = request(purpose, params, token)
        if (result == null) { Log2.illegalArgument("Required value was null."); return null }
        return result
    }

    suspend fun requestWithCallback(purpose: String, params: Map<String, Any?>, callback: (String) -> Unit): Any? {
        val token = tokenStore.invoke() as String?
        if (token == null) { Log2.illegalState("Not signed in"); return null }
        val result = sendRequest(purpose, params, token, callback)
        if (result == null) { Log2.illegalArgument("Required value was null."); return null }
        return result
    }

    /**
     * Passes a no-op callback, so partial output is dropped. A null from sendRequest, which
     * happens when the token is invalid, is logged a second time here.
     */
    suspend fun request(purpose: String, params: Map<String, Any?>, token: String): Any? {
        val result = sendRequest(purpose, params, token) { }
        if (result == null) { Log2.illegalArgument("Required value was null."); return null }
        return result
    }

    suspend fun sendRequest(purpose: String, params: Map<String, Any?>, token: String, callback: (String) -> Unit): Any? {
        if (!isValidToken(token)) {
            Log2.illegalArgument("Account backend is not configured")
            return null
        }
        val request = JSONObject().put("op", "llm").put("token", token).put("purpose", purpose)
        // Strings go in as they are and lists are converted element by element. Any other value is
        // handed straight to JSONObject.put, so its JSON form depends on that call.
        params.forEach { (k, v) ->
            when (v) {
                is String -> request.put(k, v)
                is List<*> -> request.put(
                    k,
                    // Pairs go out as positional [first, second] arrays.
                    JSONArray(v.map { item ->
                        when (item) {
                            is Pair<*, *> -> JSONArray(listOf(item.first, item.second))
                            is Map<*, *> -> JSONObject(item)
                            else -> item
                        }
                    }),
                )
                else -> request.put(k, v)
            }
        }
        return pollJob(request, token, purpose, callback)
    }

    @Throws(SocketTimeoutException::class, JSONException::class)
    suspend fun pollJob(
        request: JSONObject,
        token: String,
        purpose: String?,
        callback: (String) -> Unit,
    ): Any? {
        // The first call only creates the job. Its reply must carry a job_id, otherwise a 502
        // ServerException ends the call.
        val created = withContext(DispatcherConstants.io) { sendJson(request) }
        val jobId = created.optString("job_id")
        if (NetworkConfig.isBlank(jobId)) throw ServerException(502, null, "Backend did not return a job id")

        val start = clock.invoke() as Long
        // The deadline is 300000 ms after the job is created. It is checked at the top of each
        // loop pass, before the wait, so one wait and one poll can still run past it.
        val deadline = start + 300000L
        var lastPartial = ""
        var lastPollStartedAt = start

        while (true) {
            if (clock.invoke() as Long >= deadline) throw SocketTimeoutException("Backend AI request timed out")
            val now = clock.invoke() as Long
            val elapsed = now - start
            // Chat jobs are polled quickly at first and then back off.
            val cadence = if (purpose == "chat") {
                when {
                    elapsed < 10000L -> 300L
                    elapsed >= 20000L -> 2500L
                    else -> 750L
                }
            } else {
                2500L
            }
            // The cadence is counted between poll starts. For chat at elapsed 12000 ms the cadence
            // is 750 ms; if the last poll started at 11800, nextPoll is 12550 and the loop sleeps
            // 550 ms. Non-chat jobs always use 2500 ms.
            val nextPoll = lastPollStartedAt + cadence
            val delayMs = max(0L, nextPoll - now)
            if (delayMs > 0) delayer(delayMs)

            // Taking the time before the request means time spent in the request counts toward the
            // next wait.
            lastPollStartedAt = clock.invoke() as Long
            val polled = withContext(DispatcherConstants.io) {
                sendJson(JSONObject().put("op", "job_get").put("token", token).put("job_id", jobId))
            }
            when (polled.optString("status")) {
                "done" -> {
                    val content = polled.optString("content")
                    if (NetworkConfig.isBlank(content)) throw ServerException(502, null, "Empty completion")
                    val billedSeconds = polled.optInt("billed_s")
                    // Usage is reported only when some seconds were billed and the reply has
                    // remaining_s. An explicit JSON null is passed on as null.
                    if (billedSeconds > 0 && polled.has("remaining_s")) {
                        val remaining = if (polled.isNull("remaining_s")) null else polled.optLong("remaining_s")
                        usageSink.invoke(remaining)
                    }
                    return content
                }
                "error" -> {
                    polled.optString("error", "llm_unavailable")
                    // Errors from chat, raw or purpose-less jobs map to chat_unavailable and all
                    // others to notes_unavailable, always with status 503.
                    val code = if (purpose == null || purpose == "chat" || purpose == "raw") "chat_unavailable" else "notes_unavailable"
                    throw ServerException(503, code, "Backend AI request unavailable")
                }
                "pending" -> if (purpose == "chat") {
                    val partial = NetworkConfig.truncate(65536, polled.optString("partial"))
                    if (!NetworkConfig.isBlank(partial) && partial != lastPartial) {
                        callback.invoke(partial)
                        lastPartial = partial
                    }
                }
            }
        }
    }

    private fun sendJson(request: JSONObject): JSONObject {
        val requestBytes = request.toString().toByteArray(Charsets.UTF_8)
        val json = NetworkConfig.postJson(
            "https://backend.example/api",
            requestBytes,
            timeoutMs = BackendRequestPolicy.TIMEOUT_MILLIS,
            maxBytes = BackendRequestPolicy.MAX_RESPONSE_BYTES,
            connectTimeoutMs = BackendRequestPolicy.CONNECT_TIMEOUT_MILLIS,
        )
        // A reply without ok=true becomes a ServerException. It keeps _status only when that is
        // within 400 to 599, otherwise it uses 503, and a blank error string becomes null.
        if (!json.optBoolean("ok", false)) {
            val status = json.optInt("_status")
            throw ServerException(if (status in 400..599) status else 503, json.optString("error").ifBlank { null }, "Backend AI request unavailable")
        }
        return json
    }
}
