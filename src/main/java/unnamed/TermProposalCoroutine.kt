package unnamed

import app.galdario.GaldaRioApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class TermProposalCoroutine(
    private val termProposalState: MutableValueState<LoadState>,
    private val matchingService: ConfigHolder,
    private val registryViewModel: GaldaRioApp,
) : suspend (CoroutineScope) -> Unit {
    private var document: Input? = null

    /**
     * The launch block form (AppInitTask): extracts the terms of [document] with the service that
     * [service] provides, for the signed-in account, into [state].
     */
    @Suppress("UNCHECKED_CAST")
    constructor(document: Input, app: GaldaRioApp, state: ValueState<*>, service: ValueProvider,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(state as MutableValueState<LoadState>, service.value as ConfigHolder, app) {
        this.document = document
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val source = document ?: return
        ExtractArchiveWork(source, termProposalState as ValueState<Any?>, registryViewModel)
            .run(matchingService, requireNotNull(registryViewModel.termApi().currentToken()) { "no_token" }, source.documentId)
    }

    /**
     * Extracts terms for [userQuery] using both input values, clears the inputs, refreshes
     * the results and then publishes the extraction.
     */
    suspend fun extractTerms(
        userQuery: String,
        inputWhenTapped: MutableValueState<String>,
        seedAtTap: MutableValueState<String>,
    ) {
        setInputStatus(termProposalState, LoadState(Status2.EXTRACTING))
        // Both inputs are read before the suspending call, so the request uses their values at
        // that moment.
        val wasSeeded: String = seedAtTap.value
        val inputWhenExtracted: String = inputWhenTapped.value
        val extraction = matchingService.extractTerms(
            userQuery,
            inputWhenExtracted,
            wasSeeded,
        )
        // Both inputs are cleared once extraction returns, including anything entered while it
        // ran.
        inputWhenTapped.value = ""
        seedAtTap.value = ""
        // The status stays EXTRACTING until the refresh finishes. If extractTerms throws, the
        // inputs are left as they were.
        fetchResults(registryViewModel, termProposalState)
        setInputStatus(termProposalState, ExtractedTerms(extraction))
    }

    /**
     * Proposes terms for [query] and publishes them together with the topics fetched for the
     * same query. If fetching the topics fails, the current [canonicalTerms] value is used;
     * cancellation is rethrown.
     */
    suspend fun proposeTerms(
        query: String,
        proposalInput: ProposalInput,
        canonicalTerms: ValueState<List<String>>,
    ) {
        // Any earlier result is cleared before the loading state is shown.
        setInputStatus(termProposalState, ClearStatus)
        setInputStatus(termProposalState, LoadState(Status2.PROPOSING_TERMS))
        // If this throws, the status stays PROPOSING_TERMS.
        val proposal = matchingService.proposeTerms(query, proposalInput)
        val terms: List<String> = try {
            registryViewModel.state()
                .fetchTopics(query)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling is not turned into the fallback terms.
            throw e
        } catch (e: Throwable) {
            canonicalTerms.value
        }
        setInputStatus(termProposalState, ResultList(proposal, terms))
    }
}
