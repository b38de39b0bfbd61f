package unnamed

/** Told once an update that waited for a frame has been applied (FlowMergeCoroutine.emitPayload). */
fun interface CompletionCallback {
    fun onComplete()
}
