package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Waits for the press to end. On release the timer is cancelled and its time goes to [onDone];
 * otherwise the time held in [holder] goes to [onCancel].
 */
class DelayCollector(
    @JvmField val collectLambda: CoroutineScope,
    @JvmField val onDone: (Position) -> Unit,
    @JvmField val onCancel: (Position) -> Unit,
    @JvmField val holder: TimerHolder,
    @JvmField val pressState: PressState,
) : suspend (DensityCoroutineScope) -> Unit {

    override suspend fun invoke(`$this$first`: DensityCoroutineScope) {
        val view = `$this$first`.awaitTimer(EventPass.Main)
        // Non-null means release. The return makes only one of onDone and onCancel run per
        // invocation.
        if (view != null) {
            view.cancel()
            collectLambda.launch(block = PressStateBlock(pressState, null, 6))
            onDone(Position(view.time))
            return
        }

        collectLambda.launch(block = PressStateBlock(pressState, null, 7))
        // Without a release, holder must hold a Timer, or this cast throws.
        val t = holder.value as Timer
        onCancel(Position(t.time))
    }
}
