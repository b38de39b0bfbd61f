/*
 * Adapts a DragController to ValueProvider2, and both methods give zero while disabled.
 */
package unnamed

/**
 * Passes values on to [source] while [enabled]; reports zero when disabled.
 */
internal class ThrottledDelay(
    val source: DragController,
    var enabled: Boolean,
) : ValueProvider2 {

    override fun getDuration(reference: Long, value: Long, count: Int): Long {
        // A busy scope also yields zero, so consume is not called then.
        if (!enabled || source.scope.isBusy()) {
            return 0L
        }

        val naturalTarget = source.scope.consume(
            source.toDirection(source.mainAxis(value))
        )

        return source.toOffsetMain(source.toDirection(naturalTarget))
    }

    override suspend fun measure(reference: Long, value: Long): Duration {
        if (!enabled) return Duration(0L)

        val left = source.awaitFling(value)

        // This is the part of value the fling used: with value 100 and 30 left, it gives 70.
        return Duration(value) - left
    }
}
