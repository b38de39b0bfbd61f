// Stand-in for the Compose runtime's MonotonicFrameClock under its obfuscated name: O is withFrameNanos.
package unnamed

interface kz2 {
    /** withFrameNanos: suspends until the next frame and runs onFrame with its time (ns), giving its result. */
    suspend fun <R> O(onFrame: (Long) -> R): R
}
