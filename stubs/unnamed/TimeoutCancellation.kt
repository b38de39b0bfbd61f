// Stand-in for Compose's pointer-input timeout cancel cause (the object a withTimeout timer job is
// cancelled with once the block has ended), under the name its callers use.
package unnamed

import java.util.concurrent.CancellationException

object TimeoutCancellation : CancellationException("The timeout block ended") {
    private fun readResolve(): Any = TimeoutCancellation
}
