// Stand-in for Compose's AndroidUiFrameClock frame callback under the name FrameResumeCallback: at the frame, runs onFrame with the frame time and
// resumes the waiting coroutine with its result (or its failure).
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameResumeCallback<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val clock: Any,
    @JvmField val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
