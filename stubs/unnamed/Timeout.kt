// Stand-in for the suspend block an input session launches on its modifier node: runs the session task for that node.
package unnamed

import kotlinx.coroutines.CoroutineScope

class Timeout(
    private val node: Any?,
    private val task: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (task as suspend (Any?) -> Any?).invoke(node)
    }
}
