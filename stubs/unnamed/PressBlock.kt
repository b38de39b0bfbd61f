// Stand-in for the press job of foundation's clickable (handlePressInteraction's delayed press) under the name PressBlock:
// emits a press at the pointer position to the interaction source and records it as the active press.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PressBlock(
    private val controller: Controller,
    private val pressPosition: Long,
    private val source: Scheduler,
    /** 0: the press goes out at once; otherwise after the tap indication delay (inside a scrolling container). */
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) delay(TAP_INDICATION_DELAY_MS)
        val press = PressStarted(pressPosition)
        source.emit(press)
        controller.activePress = press
    }

    companion object {
        /** Foundation's TapIndicationDelay: how long a press in a scrolling container waits before it shows. */
        const val TAP_INDICATION_DELAY_MS = 64L
    }
}
