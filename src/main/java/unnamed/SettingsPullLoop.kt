/*
 * Pulls settings from the account store over and over, driven by a state machine inside one
 * endless loop. A pull runs only when the store is ready and either guest mode is off or the
 * session's user maps to a known account. Otherwise the loop checks again every 5 seconds. After
 * each pull, successful or not, it waits the current interval and then doubles it: 2, 4, 8 and so
 * on up to 256 seconds, then 300 seconds from then on. The interval goes back to 2 seconds only
 * when pulling stops being allowed.
 */
package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

class SettingsPullLoop(val app: GaldaRioApp) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        var retryDelayMs = 0L
        var wasSignedIn: Boolean
        var failure: Throwable? = null
        var stateLabel = 1
        while (true) {
            when (stateLabel) {
                // A failed pull is logged and then waits like a successful one.
                0 -> {
                    val message = "settings pull unavailable: " + failure!!.javaClass.simpleName
                    AppLogger.log(LogLevel.W, "account", message, false)
                    stateLabel = 3
                }
                1 -> {
                    retryDelayMs = 2000L
                    stateLabel = 2
                }
                2 -> {
                    val w = app.accountStore()
                    // True when the session has a user id and the store finds an account for it.
                    wasSignedIn = w.session.userId?.let { w.findAccount(it) } != null
                    if (app.accountStore().isReady() && (!(app.accountStore().settings.guestMode.value as Boolean) || wasSignedIn)) {
                        stateLabel = try {
                            app.accountStore().pullSettings()
                            3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            failure = e
                            0
                        }
                    } else {
                        retryDelayMs = 2000L
                        delay(5000L)
                        stateLabel = 1
                    }
                }
                3 -> {
                    if (app.accountStore().settings.guestMode.value as Boolean) {
                        val w = app.accountStore()
                        // Guest mode without a signed-in account returns to state 1 with no wait.
                        // State 2 then waits 5 seconds before checking again.
                        if (w.session.userId?.let { w.findAccount(it) } == null) {
                            stateLabel = 1
                            continue
                        }
                    }
                    delay(retryDelayMs)
                    stateLabel = 4
                }
                else -> {
                    retryDelayMs = minOf(retryDelayMs * 2L, 300000L)
                    stateLabel = 2
                }
            }
        }
    }
}
