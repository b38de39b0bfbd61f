/*
 * Runs a topic sync in a new coroutine on the given scope and posts exactly one localized message
 * for the outcome. The order of the catch clauses sends I/O errors and all other failures to
 * different messages.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reloads the account's term topics from the backend and posts the outcome for the screen. */
object TopicRefresher {
    @JvmStatic
    fun refreshTopic(scope: CoroutineScope, events: EventHolder, context: Context, app: GaldaRioApp) {
        scope.launch {
            val api = app.termApi()
            val token = api.currentToken()
            // No request is made without a token.
            if (token == null) {
                events.post(context.getString(R.string.term_topic_online_required))
                return@launch
            }
            try {
                api.syncTopic(token)
                events.post(context.getString(R.string.term_topic_synced))
            } catch (e: CancellationException) {
                // This is rethrown so that cancelling the scope stops the coroutine, instead of
                // the Throwable branch catching it and posting it as a failure.
                throw e
            } catch (e: IOException) {
                // The saved topics stay as they were.
                events.post(context.getString(R.string.term_topic_offline_status))
            } catch (e: Throwable) {
                events.post(context.getString(R.string.term_topic_cached_status))
            }
        }
    }
}
