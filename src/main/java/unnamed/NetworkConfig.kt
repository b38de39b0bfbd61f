// Stand-in for kotlin.text.StringsKt (merged by R8 with an app network member) under an invented name: the string
// helpers hand on to kotlin-stdlib; postJson is the app's JSON POST to its backend.
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object NetworkConfig {

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun trimEnd(text: String, c: Char): String = text.trimEnd(c)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other, false)

    /** take(n), count first. */
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun lines(text: CharSequence): List<String> = text.lines()

    /** split(vararg chars) with Kotlin's default mask: no limit, case-sensitive. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun split(text: CharSequence, delimiters: CharArray, mask: Int): List<String> = text.split(*delimiters, ignoreCase = false, limit = 0)

    /** indexOf(string), start index and mask first (mask bit 2 takes start index 0). */
    @JvmStatic
    fun indexOfText(startIndex: Int, mask: Int, text: CharSequence, other: String): Int =
        text.indexOf(other, if ((mask and 2) != 0) 0 else startIndex, false)

    @JvmStatic
    fun afterLast(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)

    private val jsonType = "application/json; charset=utf-8".toMediaType()

    /** The client behind postJson; it carries the backend setting ([BackendEndpoint]). */
    private val client: HttpClient by lazy { BackendEndpoint.newClient() }

    /**
     * POSTs body (JSON text) to url and returns the answer's JSON object. A 2xx answer comes back
     * as sent. Any other status comes back as its JSON (or an empty object when it was not JSON)
     * with "_status" set to the HTTP status and "ok" false; an
     * answer that is not a JSON object, or longer than maxBytes, comes back as
     * {"ok":false,"_status":502}. Network failures throw (IOException). Blocking: call it off the
     * main thread. A *.example url goes where [BackendEndpoint] says.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun postJson(
        url: String,
        body: ByteArray,
        timeoutMs: Long = BackendRequestPolicy.TIMEOUT_MILLIS,
        maxBytes: Long = BackendRequestPolicy.MAX_RESPONSE_BYTES,
        connectTimeoutMs: Long = BackendRequestPolicy.CONNECT_TIMEOUT_MILLIS,
    ): JSONObject {
        val call = client.newBuilder()
            .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
            .build()
        val request = okhttp3.Request.Builder()
            .url(url)
            .post(body.toRequestBody(jsonType))
            .header("Accept", "application/json")
            .build()
        call.newCall(request).execute().use { response ->
            val status = response.code
            val source = response.body?.source()
            var text = ""
            var tooLong = false
            if (source != null) {
                // Asks for one byte more than allowed, to tell "exactly maxBytes" from "longer".
                tooLong = source.request(maxBytes + 1)
                text = if (tooLong) "" else source.readUtf8()
            }
            val json = if (tooLong) null else runCatching { JSONObject(text) }.getOrNull()
            if (response.isSuccessful) {
                return json ?: JSONObject().put("ok", false).put("_status", 502)
            }
            val failure = json ?: JSONObject()
            return failure.put("ok", false).put("_status", status)
        }
    }
}
