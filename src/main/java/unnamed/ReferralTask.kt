package unnamed

import app.galdario.GaldaRioApp

/**
 * Reads the referral inbox for a reward push (kind 6): the signed-in account's inbox, page by page
 * until the pushed event is seen or the last page (at most five pages). Null when nobody is signed
 * in or accounts are not configured.
 */
class ReferralTask(
    private val manager: ReferralPushManager,
    private val event: ReferralPushEvent,
    private val unused: Any?,
    private val kind: Int,
) : suspend () -> AccountLinkResult? {
    override suspend fun invoke(): AccountLinkResult? {
        val app = GaldaRioApp.get()
        val api = app.api ?: return null
        val session = app.appState().pushRegistration
        val accountId = session.accountId ?: return null
        val token = session.credential ?: return null
        val entries = ArrayList<InboxEntry>()
        var cursor: Long? = null
        var page: InboxPage
        var pages = 0
        while (true) {
            val inbox = api.referralInbox(token, cursor)
            entries.addAll(inbox.entries)
            page = inbox.page
            pages++
            if (page.isLastPage || inbox.entries.any { it.eventId == event.eventId } || pages >= 5) break
            cursor = page.nextCursor ?: break
        }
        return AccountLinkResult(accountId, session.credentialRevision, ReferralInbox(page, entries))
    }
}
