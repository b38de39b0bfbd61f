package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Starts the press job, waits for the gesture to end and then sends the matching
 * press events, clearing the controller's active press afterwards.
 */
internal class PlaybackRetryCoroutine(
    val source: HttpCollectorCoroutine,
    val timeoutMillis: Long,
    val collector: Scheduler,
    val controller: Controller
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The press job is launched before waiting so it runs while the gesture is still going.
        val pressJob = scope.launch { PressBlock(controller, timeoutMillis, collector, 0).invoke(this) }
        val succeeded = source.awaitEnd()

        // If the job is still active, its press never went out. On failure nothing is sent.
        if (pressJob.isActive) {
            pressJob.cancelAndJoin()
            if (succeeded) {
                // The press never went out, so send it together with its release.
                val press = PressStarted(timeoutMillis)
                val release = PressReleased(press)
                collector.send(press)
                collector.send(release)
            }
        } else {
            // If the job finished, its press is closed with a release on success and a cancel
            // otherwise.
            val press = controller.activePress
            if (press != null) {
                val end: PressEvent = if (succeeded) PressReleased(press) else PressCancelled(press)
                collector.send(end)
            }
        }
        // This is cleared on both paths.
        controller.activePress = null
    }
}
