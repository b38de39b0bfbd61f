package unnamed

/** Applies an update once the frame it waited for has passed (FlowMergeCoroutine.emitPayload); null: no new value. */
fun interface AsyncUpdater {
    fun update(value: Any?)
}
