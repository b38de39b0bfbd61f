/*
 * Calls SuspendingFlowUtils.animateValue with 0.0f, baseColumnId, enableLazyLoading and a
 * Collector built from floatHolder and baseMetadata.
 */
package unnamed

suspend fun emit(
    baseMetadata: Interpolator,
    baseColumnId: Float,
    enableLazyLoading: Executor2,
    floatHolder: FloatHolder,
) {
    val handles   = Collector(floatHolder, baseMetadata)
    val regionMap = 0.0f
    SuspendingFlowUtils.animateValue(regionMap, baseColumnId, enableLazyLoading, handles)
}
