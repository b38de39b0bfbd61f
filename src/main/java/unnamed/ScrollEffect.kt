package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the transcript list's position: a scroll the list did itself (programmaticScroll) is
 * only acknowledged; one the user made away from the end stops following new lines.
 */
class ScrollEffect(
    private val listState: ListState,
    private val programmaticScroll: AtomicBoolean,
    private val readable: ReadableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val following = readable as ValueState<Any?>

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            var last = listState.firstVisibleItemIndex
            while (isActive) {
                delay(250L)
                val now = listState.firstVisibleItemIndex
                if (now != last) {
                    if (programmaticScroll.getAndSet(false)) {
                        // Our own scroll to the end.
                    } else if (now < last) {
                        following.value = false
                    }
                    last = now
                } else {
                    programmaticScroll.set(false)
                }
            }
        }
        return Unit
    }
}
