// Stand-in for a holder R8 merged from OkHttp's RequestBody.create (create, bodyOf, jsonBody: a string body with
// a media type, handing on to OkHttp), kotlinx-coroutines' withTimeout (runWithTimeout) and a Compose layout
// (renderFloat).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import okhttp3.RequestBody.Companion.toRequestBody

object DelayUtils {
    /** The UTF-8 bytes of content as a request body of the given media type (the charset it names, if any). */
    @JvmStatic
    fun create(content: String, mediaType: MediaTypeConstants?): RequestBody =
        RequestBody.wrap(content.toRequestBody(MediaTypeConstants.toOkHttp(mediaType)))

    @JvmStatic
    fun bodyOf(content: String, mediaType: MediaTypeConstants?): RequestBody = create(content, mediaType)

    @JvmStatic
    fun jsonBody(content: String, mediaType: MediaTypeConstants?): RequestBody = create(content, mediaType)

    /** Runs block, cancelling it and throwing TimeoutCancellationException after timeMillis. */
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
        withTimeout(timeMillis, block)

    /**
     * Compose's nextUntil(kind, ...) on a modifier node (R8 merged it here): the next node of the
     * chain after node whose kinds include kind, or null when none follows.
     */
    @JvmStatic
    fun resolve(node: DrawableBase, kind: Int): DrawableBase? {
        var next = node.next
        while (next != null) {
            if (next.flags and kind != 0) return next
            next = next.next
        }
        return null
    }

    /**
     * The Compose layout R8 merged here (renderFloat(modifier, value, content)): content in a Box under modifier,
     * the box holding value; nothing is drawn in the stand-in.
     */
    @JvmStatic
    fun renderFloat(modifier: Modifier, value: Float, content: ComposableLambda, composer: Composer, changed: Int) {
        val chain = sy2.a.k(modifier)
        UiNodes.emit(composer, "Box", { node ->
            (node as LayoutNode).modifier = chain
            node.value = value
            Unit
        }, { c, _ ->
            content.invoke(c, 0)
            Unit
        })
    }
}
