// Stand-in for foundation's PressGestureScope under the name HttpCollectorCoroutine: awaitEnd is tryAwaitRelease.
package unnamed

interface HttpCollectorCoroutine {
    /** Waits until the press ends: true when the pointer was released, false when the gesture was cancelled. */
    suspend fun awaitEnd(): Boolean
}
