/*
 * Returns a suspend lambda that animates state from startValue to endValue within coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal fun timedLaunch(
    startValue: Any?,
    endValue: Any?,
    state: p54,
    spec: du4,
    velocity: Float
): suspend () -> Unit = {
    coroutineScope {
        state.animate(startValue, endValue, spec, velocity)
    }
}
