package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** While the list follows, each new or longer last line scrolls it to the end. */
class AutoScrollEffect(
    private val entries: List<*>,
    private val programmaticScroll: AtomicBoolean,
    private val listState: ListState,
    private val readable: ReadableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val following = readable as ValueState<Any?>

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (following.value == true && entries.isNotEmpty()) {
            programmaticScroll.set(true)
            listState.scrollToItem(entries.size - 1, 0)
        }
        return Unit
    }
}
