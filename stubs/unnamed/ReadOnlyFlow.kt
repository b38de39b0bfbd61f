// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow()): the read-only view of a state flow.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyFlow(private val state: MutableFlowState) : StateFlow<Any?> by state
