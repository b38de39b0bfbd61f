/*
 * Builds a JSON request for a term topic operation and passes it to the client's parser with a
 * token and an expected revision. Kind 0 creates a topic from two language lists. Other kinds send
 * the topic as the op, with an optional topic id and extra fields.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class TermTopicOp(
        private val token: String,
        private val topic: String,
        private val payload: Any?,
        private val extra: Any?,
        private val kind: Int,
) : Any() {
  suspend fun run(client:BackendApi, revision: Long): Any? =
          if (kind == 0) create(client, revision) else update(client, revision)

  private suspend fun create(client:BackendApi, revision: Long): Any? {
    // payload and extra are cast by kind, here to lists and in update to an id string and a JSON
    // object; a mismatch throws ClassCastException.
    val spoken = payload as List<*>
    val target = extra as List<*>
    return client.parseTermTopicResult(
            JSONObject()
                    .put("op", "term_topic_create")
                    .put("token", token)
                    .put("expected_revision", revision)
                    .put("topic", topic)
                    .put("spoken_languages", JSONArray(spoken))
                    .put("target_languages", JSONArray(target)))
  }

  private suspend fun update(client:BackendApi, revision: Long): Any? {
    val topicId = payload as String?
    val fields = extra as JSONObject
    // Only op names in the client's allowed set are sent.
    if (topic !in BackendApi.termTopicActions) throw TopicException("bad_term_topic")
    val body =
            JSONObject()
                    .put("op", topic)
                    .put("token", token)
                    .put("expected_revision", revision)
    // When absent, topic_id is left out rather than sent as null.
    if (topicId != null) body.put("topic_id", topicId)
    // Extra fields may not overwrite the reserved keys of the request.
    for (field in fields.keys()) {
      if (field in ArrayUtils.toSet(arrayOf("op", "token", "expected_revision", "topic_id"))) {
        throw TopicException("bad_term_topic")
      }
      body.put(field, fields.opt(field))
    }
    return client.parseTermTopicResult(body)
  }
}
