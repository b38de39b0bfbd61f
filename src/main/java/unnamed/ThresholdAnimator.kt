/*
 * Picks one of four sizes by the jr1 subtype and moves sizeAnimatable towards it, skipping the
 * move when the value already matches. animateTo records the target and passes the previous
 * anchorState to j11.a. animateCurrent reapplies the size for currentState after the offsets
 * change.
 */
package unnamed

// Animates a size towards the value that belongs to the current jr1 state.
internal class ThresholdAnimator(
    var defaultOffset: Float,
    var threshold1Offset: Float,
    var threshold2Sum: Float,
    var threshold2Offset: Float,
) {
    var anchorState: jr1? = null
    var currentState: jr1? = null
    val sizeAnimatable = jk(by0(defaultOffset), p25.c)

    private fun sizeFor(state: jr1?): Float = when (state) {
        is nk3 -> threshold1Offset
        is yl1 -> threshold2Sum
        is ub1 -> threshold2Offset
        else -> defaultOffset
    }

    suspend fun animateTo(state: jr1) {
        try {
            val next = sizeFor(state)
            var backoff = next
            // This is set before the check, so animateCurrent sees the latest state even if this
            // animation is cut short.
            currentState = state
            val existingValue = sizeAnimatable.e.value.i
            if (by0.a(existingValue, backoff)) {
                return
            } else {
                j11.a(sizeAnimatable, next, anchorState, state)
            }
        } finally {
            // This also runs on early return and on cancellation.
            anchorState = state
        }
    }

    suspend fun animateCurrent() {
        val backoff = currentState
        val next = sizeFor(backoff)
        val isVisible = sizeAnimatable.e.value.i
        if (by0.a(isVisible, next)) {
            return
        } else {
            try {
                sizeAnimatable.e(by0(next))
            } finally {
                anchorState = currentState
            }
        }
    }
}
