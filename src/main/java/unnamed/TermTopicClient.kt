package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The term topic client: every change names the revision of the last snapshot
 * (expected_revision), and every answer is the account's new snapshot, which goes to [repository].
 */
open class TermTopicClient(
    private val app: GaldaRioApp,
    private val store: TermTopicRepository,
) {
    val repository: TermTopicRepository
        get() = store

    private fun api(): BackendApi =
        app.api

    /** The signed-in account's token, or null when nobody is signed in. */
    fun currentToken(): String? = app.appState().pushRegistration?.credential

    private suspend fun run(op: TermTopicOp): ResultSuccess {
        repository.markSyncing()
        try {
            val snapshot = op.run(api(), repository.revision) as ResultSuccess
            repository.apply(snapshot)
            return snapshot
        } catch (error: Throwable) {
            repository.markFailed()
            throw error
        }
    }

    /** Reads the account's topics from the backend. */
    suspend fun syncTopic(token: String): ResultSuccess {
        repository.markSyncing()
        try {
            val snapshot = api().fetchTermTopics(token)
            repository.apply(snapshot)
            return snapshot
        } catch (error: Throwable) {
            repository.markFailed()
            throw error
        }
    }

    /** Creates a topic to be generated from the spoken and target languages. */
    suspend fun createTopic(token: String, topic: String, spoken: List<String>, target: List<String>): ResultSuccess =
        run(TermTopicOp(token, topic, spoken, target, 0))

    /** Sends one term topic op (one of BackendApi.termTopicActions) about a topic. */
    suspend fun sendRequest(token: String, op: String, topicId: String?, fields: JSONObject): ResultSuccess =
        run(TermTopicOp(token, op, topicId, fields, 1))

    /** Asks for the topic's terms again (regenerate) or for more of them (more). */
    suspend fun sendTermTopicRequest(token: String, topicId: String, action: String, replaceReviewed: Boolean): ResultSuccess =
        sendRequest(token, "term_topic_$action", topicId, JSONObject().put("replace_reviewed", replaceReviewed))

    /** Stores an edited candidate of a topic (review action update, with the concept as the snapshot writes it). */
    suspend fun updateConcept(token: String, termTopicId: String, concept: TopicTermConcept): ResultSuccess =
        sendRequest(
            token, "term_topic_review", termTopicId,
            JSONObject().put("action", "update").put("concept_id", concept.id).put("concept", concept.toJson()),
        )

    /**
     * Reviews candidates of a topic: accept, reject or merge the concepts [conceptIds], or
     * (set_enabled) switch the concept [topicId] on or off.
     */
    suspend fun sendTermTopicReview(
        token: String,
        termTopicId: String,
        action: String,
        conceptIds: List<String> = emptyList(),
        topicId: String? = null,
        enabled: Boolean? = null,
    ): ResultSuccess {
        val fields = JSONObject().put("action", action).put("concept_ids", JSONArray(conceptIds))
        if (topicId != null) fields.put("concept_id", topicId)
        if (enabled != null) fields.put("enabled", enabled)
        return sendRequest(token, "term_topic_review", termTopicId, fields)
    }

    /** Saves the account's report settings (report_update); fails when nobody is signed in. */
    suspend fun updateReport(request: ReportUpdateRequest): ReportUpdateResult =
        ReportUpdateResult.parse(api().call(request.toJson(requireNotNull(currentToken()) { "no_token" })))

    /**
     * Checks the email code of the signed-in account (backend email_verify with the session's
     * token, which names the account; accountId is not sent).
     */
    suspend fun verifyEmailCode(accountId: Long, code: String) {
        app.accountSync().verifyEmailCode(code)
    }
}
