package unnamed

import app.galdario.GaldaRioApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class TermTopicCoroutine(
    private val app: GaldaRioApp,
    private val term: TermTopic,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block form (AppInitTask, variant 0): polls the topic while it is pending. */
    constructor(app: GaldaRioApp, term: TermTopic, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                @Suppress("UNUSED_PARAMETER") variant: Int) : this(app, term)

    override suspend fun invoke(scope: CoroutineScope) = pollPendingTopic()

    /**
     * Flips the topic's `enabled` flag and sends the update.
     */
    suspend fun toggleEnabled(meetingID: String) {
        app.termApi()
            .sendRequest(
                meetingID,
                "term_topic_set_enabled",
                term.id,
                JSONObject().put("enabled", !term.enabled),
            )
    }

    /**
     * Asks for this term to be regenerated; [sticky] is passed along with the request.
     */
    suspend fun regenerate(
        meetingID: String,
        sticky: Boolean,
    ) {
        app.termApi()
            .sendTermTopicRequest(meetingID, term.id, "regenerate", sticky)
    }

    /**
     * While this topic's proposal is still [TermStatus.PENDING], waits 2.5 s and re-syncs the
     * topic for the current meeting. Stops when there is no current meeting.
     */
    suspend fun pollPendingTopic() {
        // The status is checked only after each sync, so the loop runs until term.proposal.status
        // stops being PENDING.
        while (term.generation.state == TermStatus.PENDING) {
            delay(2_500)
            // The meeting ID is read again on every tick, so each sync targets the current
            // meeting. A null ID ends polling.
            val meetingID = app.termApi().currentToken() ?: return
            try {
                app.termApi().syncTopic(meetingID)
            } catch (e: Throwable) {
                // A failed sync is retried on the next tick.
            }
        }
    }
}
