// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name the database holder casts to: the real state flow, handed on to.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MutableFlowState(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state
