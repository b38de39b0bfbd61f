// Stand-in for animation-core's Transition as a seekable transition drives it, under an invented name: its target
// state, play time and seek fraction (nothing is drawn or timed here).
package unnamed

class ProgressAnimation(initialState: Any?) {
    @JvmField
    var targetState: Any? = initialState

    /** The play time in nanoseconds. */
    @JvmField
    var playTimeNanos: Long = 0L

    @JvmField
    var fraction: Float = 0f

    /** updateTarget(targetState): the transition heads for target. */
    fun updateTarget(target: Any?) {
        targetState = target
    }

    fun setPlayTime(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }

    /** The seek fraction toward the target, 0..1. */
    fun setFraction(value: Float) {
        fraction = value.coerceIn(0f, 1f)
    }
}
