package unnamed

import org.json.JSONObject

/*
 * The term topic ops of the backend. Each answers with the account's whole topic snapshot
 * {version:1, revision, updatedAt, topics[]} (checked by TopicJsonParser):
 *
 *  - term_topic_get {token}
 *  - term_topic_create {token, expected_revision, topic, spoken_languages, target_languages}
 *  - term_topic_update / _delete {keep_as_terms} / _set_enabled {enabled} / _detach {candidate_ids}
 *    / _regenerate {replace_reviewed} / _more / _review {action, concept_ids, concept_id, enabled},
 *    each {token, expected_revision, topic_id, ...}
 *
 * Errors: 400 bad_term_topic, 409 term_topic_conflict (expected_revision is not the account's),
 * 429 term_topic_limit (too many topics or generations), 503 term_topic_unavailable.
 */

/** Posts a term topic op and reads the snapshot it answers with; failures become [TopicException]. */
suspend fun BackendApi.parseTermTopicResult(body: JSONObject): ResultSuccess {
    val json = try {
        call(body)
    } catch (error: InboxException) {
        throw TopicException(error.code, error)
    }
    return try {
        TopicJsonParser.parseSnapshot(json)
    } catch (error: Exception) {
        throw TopicException("bad_term_topic", error)
    }
}

/** The account's topic snapshot as the backend holds it. */
suspend fun BackendApi.fetchTermTopics(token: String): ResultSuccess =
    parseTermTopicResult(JSONObject().put("op", "term_topic_get").put("token", token))

/** A term topic op about a topic, sent as the signed-in app's topic client does (see TermTopicClient.sendRequest). */
suspend fun BackendApi.sendEvent(token: String, op: String, topicId: String?, fields: JSONObject): ResultSuccess =
    app.galdario.GaldaRioApp.get().termApi().sendRequest(token, op, topicId, fields)

/** The account's topics read again (see TermTopicClient.syncTopic). */
suspend fun BackendApi.fetchTermTopic(token: String): ResultSuccess =
    app.galdario.GaldaRioApp.get().termApi().syncTopic(token)
