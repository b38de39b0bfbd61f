/*
 * Sends a term_topic_delete request for topic.id, with the string argument passed first.
 * keep_as_terms is true only for context 0, and only that path also purges deleted items locally.
 */
package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONObject

/**
 * Deletes a term topic; variant 0 keeps its terms and also purges the topic locally.
 */
class TermTopicDelete(
    @JvmField val app: GaldaRioApp,
    @JvmField val topic: TermTopic,
    @JvmField val onDeleted: () -> Unit,
    @JvmField val context: Int,
) : suspend (String) -> Unit {

    override suspend fun invoke(`it`: String) {
        when (context) {
            0 -> {
                app.termApi().sendRequest(`it`, "term_topic_delete", topic.id, JSONObject().put("keep_as_terms", true))
                app.stateHolder().purgeDeleted(`it`)
                // This runs only after the request and the purge return, so if either throws,
                // onDeleted is skipped.
                onDeleted()
            }
            else -> {
                app.termApi().sendRequest(`it`, "term_topic_delete", topic.id, JSONObject().put("keep_as_terms", false))
                onDeleted()
            }
        }
    }
}
