/*
 * Drives a Collector2 controller toward targetValue. It does nothing if the controller is already
 * there, snaps with jumpTo when animated is false, and otherwise calls animateToTarget with a
 * start event picked from the current value. With caseIndex 0 the current value is compared
 * against the fixed levels 0 and 1. Any other caseIndex reads its levels from value, which must
 * then be a StateLevels. The controller's valueState is cast to FloatValue on each read, so it
 * must hold one or the cast fails.
 */
package unnamed

// Moves the controller to targetValue: jumps when not animated, otherwise animates
// starting from the event that matches the current value.
internal class AnimationSpeedSuspend(
    private val controller: Collector2,
    private val targetValue: Float,
    private val animated: Boolean,
    private val value: Any,
    private val animation: StateEvent?,
    private val caseIndex: Int
) {
    suspend fun invoke() {
        // Fixed-level branch: value is never read here.
        if (caseIndex == 0) {
            // Equality goes through FloatValue.isSame rather than ==, so a target already reached
            // returns before any jump or animation starts.
            if (FloatValue.isSame(
                    (controller.valueState.value as FloatValue).value,
                    targetValue
                )
            ) {
                return
            }
            // Without animation the controller is set directly, and the animation argument is
            // ignored.
            if (!animated) {
                controller.jumpTo(
                    FloatValue(
                        targetValue
                    )
                )
                return
            }
            val current =
                (controller.valueState.value as FloatValue).value
            // The start event depends on the level the value currently sits at. A value of 0 gives
            // PrimaryStateEvent with argument 0, and 1 gives SecondaryStateEvent. A current value
            // of 0.4 matches neither, so spec is null and animateToTarget receives it as is.
            val spec =
                if (FloatValue.isSame(
                        current,
                        0.0f
                    )
                ) {
                    PrimaryStateEvent(
                        0L
                    )
                } else if (FloatValue.isSame(
                        current,
                        1.0f
                    )
                ) {
                    SecondaryStateEvent()
                } else if (FloatValue.isSame(
                        current,
                        0.0f
                    )
                ) {
                    TertiaryStateEvent()
                } else null
            animateToTarget(
                controller,
                targetValue,
                spec,
                animation
            )
        } else {
            // This cast throws ClassCastException unless value is a StateLevels.
            val speed =
                value as StateLevels
            if (FloatValue.isSame(
                    (controller.valueState.value as FloatValue).value,
                    targetValue
                )
            ) {
                return
            }
            if (!animated) {
                controller.jumpTo(
                    FloatValue(
                        targetValue
                    )
                )
                return
            }
            val current =
                (controller.valueState.value as FloatValue).value
            // Uses the same selection as the first branch, but compares against
            // speed.secondaryLevel and speed.quaternaryLevel instead of 1, which adds
            // QuaternaryStateEvent as a possible start. A value matching no level still yields
            // null.
            val spec =
                if (FloatValue.isSame(
                        current,
                        0.0f
                    )
                ) {
                    PrimaryStateEvent(
                        0L
                    )
                } else if (FloatValue.isSame(
                        current,
                        speed.secondaryLevel
                    )
                ) {
                    SecondaryStateEvent()
                } else if (FloatValue.isSame(
                        current,
                        0.0f
                    )
                ) {
                    TertiaryStateEvent()
                } else if (FloatValue.isSame(
                        current,
                        speed.quaternaryLevel
                    )
                ) {
                    QuaternaryStateEvent()
                } else null
            animateToTarget(
                controller,
                targetValue,
                spec,
                animation
            )
        }
    }
}
