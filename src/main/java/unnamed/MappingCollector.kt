package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector TransformingFlow hands its upstream (variant 4 for mode 0, else 5). Nothing shows
 * what either variant changes, so both pass each value on to [downstream] as it comes.
 */
class MappingCollector(private val downstream: FlowCollector<Any?>, @JvmField val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
