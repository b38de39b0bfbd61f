// Part of the Compose stand-in: the frame clock of effects, a frame every 16 ms of main-looper time (Robolectric advances it).
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

object LooperFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { co ->
            val handler = Handler(Looper.getMainLooper())
            val frame = Runnable {
                if (co.isActive) {
                    val result = runCatching { onFrame(System.nanoTime()) }
                    co.resumeWith(result)
                }
            }
            handler.postDelayed(frame, 16L)
            co.invokeOnCancellation { handler.removeCallbacks(frame) }
        }
}
