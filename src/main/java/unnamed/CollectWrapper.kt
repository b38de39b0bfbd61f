package unnamed

class CollectWrapper(
	val delegate: ValueStateFlow,
	val durationMs: Long
) : Producer {
	override suspend fun collect(scope: CollectorScope) {
		// Each collection wraps the given scope in a new MapValueReader carrying durationMs.
		delegate.collect(MapValueReader(scope, durationMs))
	}
}
