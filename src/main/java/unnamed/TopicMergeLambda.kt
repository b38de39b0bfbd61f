/*
 * Sends a term-topic decision for one meeting. Kind 0 posts a merge review of topic with
 * candidateIds. Any other kind sends a detach request that carries the ids as a JSON candidate_ids
 * array, then calls removeTopic with the meeting id.
 */
package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONArray
import org.json.JSONObject

class TopicMergeLambda(
  private val app: GaldaRioApp,
  private val topic: TermTopic,
  private val candidateIds: List<String>,
  private val kind: Int,
) : suspend (String) -> Unit {
  override suspend operator fun invoke(meetingId: String) {
    val backend = app.termApi()
    val topicId = topic.id
    when (kind) {
      0 -> backend.sendTermTopicReview(meetingId, topicId, "merge", candidateIds)
      else -> {
        backend.sendRequest(meetingId, "term_topic_detach", topicId, JSONObject().put("candidate_ids", JSONArray(candidateIds)))
        app.topicStore().removeTopic(meetingId)
      }
    }
  }
}
