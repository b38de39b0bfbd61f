package unnamed

import app.galdario.GaldaRioApp

/**
 * Suspend jobs over the app that a screen hands to its perform callback, which runs them with the
 * account's token; kind picks the job. Kind 4 refreshes the topic review: the account's term
 * topics are read again from the backend.
 */
class GaldaRioCoroutine(
    @JvmField val app: GaldaRioApp,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(token: String) {
        when (kind) {
            4 -> app.termApi().syncTopic(token)
            else -> throw IllegalStateException("GaldaRioCoroutine kind $kind")
        }
    }
}
