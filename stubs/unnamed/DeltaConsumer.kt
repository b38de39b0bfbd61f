// Stand-in for the foundation ScrollScope under the name DeltaConsumer: scrollBy(delta) as consumeBy, giving the part of delta used;
// with MutatePriority (Priority), the scroll scope of a scrolling logic (DragScope, the NestedScrollScope), its
// performScrollForOverscroll lambda (ControllerAction kind 3), and ScrollableState.scroll on the scrollable state StateMutex (mutate).
package unnamed

import kotlinx.coroutines.sync.withLock

fun interface DeltaConsumer {
    fun consumeBy(delta: Float): Float
}

enum class Priority {
    Default,
}

/** The nested-scroll scope of [controller]'s running scroll. */
class DragScope(@JvmField val controller: DragController)

/** Kind 3: performScrollForOverscroll, a packed Offset scrolled through [controller] by its current scope and source. */
class ControllerAction(@JvmField val kind: Int, @JvmField val controller: DragController) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        check(kind == 3) { "no action of kind $kind" }
        return PackedOffset(controller.dispatchScroll(controller.easing, (p1 as PackedOffset).packed, controller.pointers))
    }
}

/**
 * ScrollableState.scroll(priority, block): the block runs while it holds the state's lock (isBusy), its scope handing each
 * delta to the state's consume.
 */
suspend fun StateMutex.mutate(priority: Priority, block: suspend DeltaConsumer.() -> Unit) {
    withLock {
        DeltaConsumer { delta -> consume(delta) }.block()
    }
}
