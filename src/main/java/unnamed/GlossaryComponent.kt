package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The account glossary as the terms screens use it (GaldaRioApp.component()): the account's terms
 * as a state (termMnemonicsState), read again from the database after every change.
 */
class GlossaryComponent(private val store: MeetingRepository, private val ownerKey: () -> String) {
    @JvmField val termMnemonicsState = MutableStateFlow<List<MeetingTerm>>(emptyList())

    /** Reads the account's terms again. */
    suspend fun reload(): List<MeetingTerm> {
        val terms = store.accountTerms(ownerKey())
        termMnemonicsState.value = terms
        return terms
    }

    /** Adds term to the glossary, or replaces the term with its id, and uploads it to the account (fetchTermsForList). */
    suspend fun saveTerm(term: MeetingTerm) {
        store.addAccountTerm(ownerKey(), term)
        reload()
        fetchTermsForList(app.galdario.GaldaRioApp.get(), listOf(term))
    }

    /** Takes the term with term's id out of the glossary. */
    suspend fun deleteTerm(term: MeetingTerm) {
        store.deleteAccountTerm(ownerKey(), term.id)
        reload()
    }

    /** Reads the terms again in scope. */
    fun launchReload(scope: CoroutineScope): Job = scope.launch { reload() }

    /**
     * Saves (or, with delete, removes) term in scope; onDone runs after success, and a failure
     * shows failureMessage in host.
     */
    fun launchChange(scope: CoroutineScope, term: MeetingTerm, delete: Boolean, host: LoadCoordinator, failureMessage: String,
                     onDone: () -> Unit): Job = scope.launch {
        val result = runCatching { if (delete) deleteTerm(term) else saveTerm(term) }
        if (result.isSuccess) onDone() else host.showMessage(failureMessage)
    }
}
