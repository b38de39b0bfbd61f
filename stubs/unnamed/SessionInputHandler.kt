// Stand-in for the pointer-input block of foundation's DragGestureNode (R8 merged it with other suspend lambdas,
// kind 24) under the name SessionInputHandler: it would run the drag detector for node over the pointer events; the
// Compose stand-in delivers no pointer events, so it waits until its node cancels it.
package unnamed

import kotlinx.coroutines.awaitCancellation

class SessionInputHandler(@JvmField val kind: Int, completion: Any?, @JvmField val node: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        awaitCancellation()
    }
}
