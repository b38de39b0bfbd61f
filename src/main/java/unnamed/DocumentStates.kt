package unnamed

import app.galdario.GaldaRioApp

/*
 * The states the documents screen moves through. A [LoadState] names what is under way; the
 * subclasses carry a result: the list ([DocumentsLoaded]), a deleted document ([LoadedState]),
 * extracted terms ([ExtractedTerms]), proposed terms ([ResultList]), or nothing ([ClearStatus]).
 */

/** The documents screen's stage under the name the screen's steps use. */
typealias Status2 = DocumentStage

open class LoadState(@JvmField val stage: DocumentStage) {
    override fun toString(): String = "LoadState($stage)"
}

/** A document was deleted. */
class LoadedState(@JvmField val documentId: String) : LoadState(DocumentStage.IDLE)

/** The account's documents as last listed. */
class DocumentsLoaded(@JvmField val list: DocumentList) : LoadState(DocumentStage.IDLE)

/** Nothing to show. */
object ClearStatus : LoadState(DocumentStage.IDLE)

/** Terms extracted for review. */
class ExtractedTerms(@JvmField val extraction: Any?) : LoadState(DocumentStage.IDLE)

/** Terms proposed, with the topics that match the same query. */
class ResultList(@JvmField val proposal: Any?, @JvmField val terms: List<String>) : LoadState(DocumentStage.IDLE)

/** What a term proposal is made from: the text and the languages it is in. */
data class ProposalInput(@JvmField val text: String, @JvmField val languages: List<String>)

/** Term extraction and proposal by the backend's language model. */
interface ConfigHolder {
    suspend fun extractTerms(query: String, input: String, seed: String): Any?

    suspend fun proposeTerms(query: String, input: ProposalInput): Any?

    /** One request about a meeting of ownerKey, ordered by orderKey, with its payload text; the backend's answer. */
    suspend fun sendRequest(ownerKey: String?, meetingId: String?, orderKey: String?, payload: String?): Any?

    /** The same with a pair of payload values (first, second); the answer is a RequestResult. */
    suspend fun sendPairedRequest(ownerKey: String?, meetingId: String?, orderKey: String?, first: Any?, second: Any?): Any?

    /** The terms found in a ready document (documentId) of the account signed in with token. */
    suspend fun extract(token: String, documentId: String): Any?

    /** Sends a speaker's voice sample (session, speaker, sample, overwrite, label) for enrollment; the backend's answer. */
    suspend fun enrollVoice(sessionId: Any?, speakerId: Any?, sample: Any?, overwrite: Any?, label: Any?): Any?
}

// The names ExtractArchiveWork (the extract step) gives these: a document to extract from, the stage under way, and the
// extracted terms.
typealias ArchiveSource = Input
typealias ExtractionStep = DocumentStage
typealias ExtractionInProgress = LoadState
typealias ExtractionDone = ExtractedTerms

/** The document's id, the path the extract step reads. */
val Input.path: String get() = documentId

fun updateState(state: ValueState<Any?>, status: Any?) = state.reduceState(status)

/** Lists the account's documents into [state] again. */
suspend fun refreshAppState(app: GaldaRioApp, state: ValueState<Any?>) = fetchResults(app, state)

fun setInputStatus(state: MutableValueState<LoadState>, status: LoadState) {
    state.value = status
}

fun ValueState<Any?>.reduceState(status: Any?) {
    value = status
}

/** Lists the account's documents into [state]; signed out, the list is empty. */
suspend fun fetchResults(app: GaldaRioApp, state: ValueState<*>) {
    val token = app.termApi().currentToken()
    val list = if (token == null) DocumentList(emptyList(), false) else app.api.listDocuments(token)
    @Suppress("UNCHECKED_CAST")
    (state as ValueState<Any?>).value = DocumentsLoaded(list)
}

@JvmName("fetchResultsOf")
suspend fun GaldaRioApp.fetchResults(state: ValueState<*>) = fetchResults(this, state)

/** Looks topics up by name among the account's term topics. */
class TopicLookup(private val app: GaldaRioApp) {
    fun fetchTopics(query: String): List<String> {
        val needle = query.trim()
        return app.topics().topics.map { it.topic }.filter { needle.isEmpty() || it.contains(needle, ignoreCase = true) }
    }
}

fun GaldaRioApp.state(): TopicLookup = TopicLookup(this)

/** The same, for a state the screen holds as a MutableValueState. */
suspend fun fetchResults(app: GaldaRioApp, state: MutableValueState<LoadState>) {
    val token = app.termApi().currentToken()
    val list = if (token == null) DocumentList(emptyList(), false) else app.api.listDocuments(token)
    state.value = DocumentsLoaded(list)
}
