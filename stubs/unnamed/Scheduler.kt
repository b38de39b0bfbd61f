// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name Scheduler: InteractionEvents
// (u03) with its interactions flow read as stream, and the suspending emit beside tryEmit.
package unnamed

import kotlinx.coroutines.flow.Flow

open class Scheduler : InteractionEvents() {
    /** MutableInteractionSource.interactions: every interaction emitted through this source. */
    val stream: Flow<Any>
        get() = interactions

    /** MutableInteractionSource.emit: hands the interaction to every collector, waiting while they are busy. */
    suspend fun emit(interaction: Any) {
        interactions.emit(interaction)
    }

    /** interactions as a flow (under the name the list state's callers use). */
    fun asFlow(): Flow<Any> = interactions

    /** emit under the name the press handling uses. */
    suspend fun send(interaction: Any) {
        emit(interaction)
    }
}
