/*
 * Routes drag scrolling along one axis through a chain of parent scroll nodes and this
 * controller's own consumer. dispatchScroll offers a delta to the nearest ancestor ScrollNode,
 * lets the consumer take the main-axis part, then offers the rest to the ancestor again and sums
 * all three consumed amounts. The reverse flag mirrors values on the way in and out.
 */
package unnamed

class DragController(
    var scope: StateMutex,
    var state: EffectHolder,
    var density: Logger22,
    var orientation: Axis,
    var reverse: Boolean,
    var flingBehavior: ScrollDispatcher,
) {
    var easing: DeltaConsumer = androidx.compose.foundation.gestures.a.a
    var pointers = 1
    val dragger = DragScope(this)
    val flinger = ControllerAction(3, this)

    /**
     * Negates when reverse is set, so 5f becomes -5f.
     */
    fun toDirection(interpolatedValue: Float): Float = interpolatedValue * if (reverse) -1f else 1f

    fun mainAxis(oozeStartTarget: Long): Float {
        if (orientation == Axis.Horizontal) return OffsetMath.x(oozeStartTarget)
        return OffsetMath.y(oozeStartTarget)
    }

    /**
     * Stores the mutate receiver in easing before running the block on dragger.
     */
    suspend fun dispatchWith(easingBuffer: Priority, pollingMap: suspend DragScope.() -> Unit) {
        scope.mutate(easingBuffer) {
            easing = this
            dragger.pollingMap()
        }
    }

    /**
     * Zero returns 0L at once; any other value goes on the main axis with the cross axis at 0.
     */
    fun toOffsetMain(fullListHeight: Float): Long {
        if (fullListHeight == 0.0f) return 0L
        return if (orientation == Axis.Horizontal) OffsetUtils.of(fullListHeight, 0f) else OffsetUtils.of(0f, fullListHeight)
    }

    fun flipIfReversed(localGroup: Long): Long = if (reverse) OffsetMath.times(-1f, localGroup) else localGroup

    /**
     * remaining keeps initialVelocity unless the dispatched block assigns the fling result.
     */
    suspend fun awaitFling(initialVelocity: Long): FlingVelocity {
        var remaining = initialVelocity
        dispatchWith(Priority.Default) {
            remaining = density.fling(this, initialVelocity)
        }
        return FlingVelocity(remaining)
    }

    /**
     * Lets the parent node consume part of [delta] first, scrolls the rest along the main axis through [consumer],
     * then offers what is left to the parent again. Returns the total consumed offset.
     */
    fun dispatchScroll(consumer: DeltaConsumer, delta: Long, source: Int): Long {
        val attached = flingBehavior.node as ScrollNode?
        val preNode = if (attached != null && attached.isAttached) NodeTree.findAncestor(attached) as ScrollNode? else null
        val consumedByPre = if (preNode != null) preNode.onPreScroll(delta, source) else 0L
        val afterPre = OffsetMath.minus(delta, consumedByPre)
        // Keep only the main-axis component of what is left.
        val mainAxisOnly = OffsetMath.copy(afterPre, 0f, if (orientation == Axis.Horizontal) 1 else 2)
        // Flipping before and after the consumer keeps its result in the caller's frame: when
        // reversed, y=10 reaches the consumer as -10, consuming -4 returns (0,4).
        val consumedBySelf = flipIfReversed(toOffsetMain(consumer.consumeBy(mainAxis(flipIfReversed(mainAxisOnly)))))
        val afterSelf = OffsetMath.minus(afterPre, consumedBySelf)
        // Attachment is checked again for the post pass instead of reusing preNode.
        val current = flingBehavior.node as ScrollNode?
        val postNode = if (current != null && current.isAttached) NodeTree.findAncestor(current) as ScrollNode? else null
        val consumedByPost = if (postNode != null) postNode.onPostScroll(consumedBySelf, afterSelf, source) else 0L
        return OffsetMath.plus(OffsetMath.plus(consumedByPre, consumedBySelf), consumedByPost)
    }
}
