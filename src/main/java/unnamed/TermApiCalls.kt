package unnamed

import app.galdario.GaldaRioApp
import org.json.JSONObject

/** The app's term-topic client under the name the topic screens use. */
fun GaldaRioApp.apiClient(): TermTopicClient = termApi()

/** The account's term topics read again from the backend (term_topic_get), as syncTopic does. */
suspend fun TermTopicClient.fetchTermTopic(token: String): ResultSuccess = syncTopic(token)

/** One term-topic op with its fields (e.g. term_topic_update), as sendRequest sends it. */
suspend fun TermTopicClient.sendEvent(token: String, op: String, topicId: String?, fields: JSONObject): ResultSuccess =
    sendRequest(token, op, topicId, fields)

/** The account's own terms (backend terms_list / term_put). */
fun GaldaRioApp.termRepository(): AccountTerms = AccountTerms(this)
