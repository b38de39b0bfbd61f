/*
 * Sends one review action for a pending term topic through the app's term API, choosing the action
 * by caseIndex. The pending id comes from the caller and the term topic id from pendingTopic,
 * while each branch targets topic.id.
 */
package unnamed

import app.galdario.GaldaRioApp

// caseIndex: 0 accepts the topic, 1 rejects it, anything else toggles its enabled state
internal class ActionSuspendLambda(
    private val app: GaldaRioApp,
    private val pendingTopic: TermTopic,
    private val topic: TopicTermConcept,
    private val caseIndex: Int
) {
    suspend fun invoke(pendingId: String) {
        val api = app.termApi()
        val termTopicId = pendingTopic.id
        when (caseIndex) {
            // Accept and reject wrap the topic id in a one-element list. The toggle branch instead
            // passes it as topicId with the enabled flag flipped, so a topic with enabled=true
            // sends false.
            0 -> api.sendTermTopicReview(
                pendingId,
                termTopicId,
                "accept",
                listOf(topic.id)
            )

            1 -> api.sendTermTopicReview(
                pendingId,
                termTopicId,
                "reject",
                listOf(topic.id)
            )

            else -> api.sendTermTopicReview(
                pendingId,
                termTopicId,
                "set_enabled",
                topicId = topic.id,
                enabled = !topic.enabled
            )
        }
    }
}
