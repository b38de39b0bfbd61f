package unnamed

import app.galdario.GaldaRioApp

/**
 * The account's own terms on the backend. previewService is the service that previews how terms
 * come out for the user's languages; the backend of this build offers none, so it is null and a
 * preview fails as unavailable.
 */
class AccountTerms(private val app: GaldaRioApp) {
    val previewService: TermPreviewService? get() = null

    /** Stores term for the account of token (term_put); the backend answers with the stored term. */
    suspend fun saveTerm(token: String, term: Term): Term {
        val answer = app.getApi().call("term_put", token, "term" to term.toJson())
        val stored = answer.optJSONObject("term")
        return if (stored == null) term else term.copy(id = stored.optString("id", term.id))
    }
}
