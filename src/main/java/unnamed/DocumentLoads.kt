@file:JvmName("DocumentLoads")

package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a documents screen load ([block]) in [scope]. A failure ends the stage under way in
 * [state] and reads the account's documents into it again (signed out, the list is empty).
 */
fun launchLoad(scope: CoroutineScope, app: GaldaRioApp, state: ValueState<*>, block: suspend (CoroutineScope) -> Unit): Job =
    scope.launch {
        try {
            block(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.warn("docs", "documents load: ${e.javaClass.simpleName}")
            @Suppress("UNCHECKED_CAST")
            (state as ValueState<Any?>).value = LoadState(DocumentStage.IDLE)
            try {
                fetchResults(app, state)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLogger.warn("docs", "documents list: ${e.javaClass.simpleName}")
            }
        }
    }
