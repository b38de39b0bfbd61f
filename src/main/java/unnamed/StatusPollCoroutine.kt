/*
 * Refreshes a topic every 30 seconds while the monitor toggle is on, or collects status updates
 * into a flow builder.
 */
package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.delay

suspend fun StatusPollCoroutine.pollStatusLoop(
    statusFlow: t13,
    repository: h23,
    app: GaldaRioApp,
    pathFlow: MutableState2,
    callback: ReferralNotifier,
) {
    // The status is cleared before the path check, so it ends up null even when polling never
    // starts.
    statusFlow.value = null
    if (pathFlow.value == null) return

    delay(30_000)
    // Polls every 30 seconds for as long as the coroutine is active.
    while (true) {
        if (StatusMonitor.toggle.state.value) {
            // The path comes from PathHolder; pathFlow only decides whether polling starts.
            val path = PathHolder.current.value
            refreshTopicSuspend(repository, app, statusFlow, callback, path)
        }
        delay(30_000)
    }
}

suspend fun StatusPollCoroutine.pollStatusOnce(
    statusFlow: MutableState2,
    repository: h23,
    app: GaldaRioApp,
    pathFlow: t13,
    callback: ReferralNotifier,
) {
    if (statusFlow.value == null) return
    StatusMonitor.updates.flow.collect(
        ScopedFlowBuilder(repository, app, pathFlow, callback, 3),
    )
}
