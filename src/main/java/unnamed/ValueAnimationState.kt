package unnamed

internal class ValueAnimationState(
    var fallBackOffset: PackedOffset,
    val passTwo: Float,
    val autoFinish: Boolean,
) {
    var startOffset: Float? = null
    var previousOffset: PackedOffset? = null
    val offsetAnimation = js1.a(0f)
    val startOffsetAnimation = js1.a(0f)
    val endOffset = js1.a(0f)
    val activeJob = f15.E(false, rg3.q)
    val isJobDisposed = f15.E(false, rg3.q)
    val failClosedJob = xc0(true).also { it.P(null) }

    // Runs the first phase, flags it, waits for the job, then runs the second phase.
    suspend fun settle() {
        qq1.B(ScopePlayOnce(this, null, 0))
        // activeJob reads true while waiting on the job, before the second phase starts.
        activeJob.value = true
        failClosedJob.o()
        qq1.B(ScopePlayOnce(this, null, 1))
    }
}
