package unnamed

/**
 * The backend the account request lambda (AccountRequestCoroutine kinds 0 to 2) sends through: a
 * result fetched with stored credentials, a plain request for a session, and a prompt sent with
 * its template.
 */
interface RequestBackend {
    suspend fun fetchResult(sessionId: String, credentialId: String, secret: String): Any?

    suspend fun sendRequest(sessionId: String, request: String): Any?

    suspend fun sendPrompt(template: String, text: String): Any?
}
