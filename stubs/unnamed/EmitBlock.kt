// Stand-in for the launched block of foundation's selection magnifier that animates its Animatable<Offset> to a new target
// (animateTo); as with every animation here, it jumps to the target.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmitBlock(
    private val tracker: Collector2,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.jumpTo(PackedOffset(target))
    }
}
