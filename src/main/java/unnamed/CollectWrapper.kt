/*
 * Forwards collection to the delegate state flow, with the collector wrapped together with the
 * duration.
 */
package unnamed

class CollectWrapper(
	val delegate: ValueStateFlow<Any?>,
	val durationMs: Long
) : DataFlow {
	override suspend fun collect(scope: kotlinx.coroutines.flow.FlowCollector<Any?>) {
		delegate.collect(MapValueReader(scope, durationMs))
	}
}
