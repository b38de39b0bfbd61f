// Stand-in for material3's internal restartable(inputs, block) under its R8 name a.c: runs block
// with the current inputs (nothing observes snapshot changes here, so it is not restarted). a.a is the anchored-drag animateTo(state, target, velocity) of a sheet (PanelDragState).
package androidx.compose.material3.internal

object a {
    @JvmStatic
    suspend fun c(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        block(inputs())
    }

    /** animateTo(state, target, velocity) of the anchored-drag state: settles the sheet at target. */
    @JvmStatic
    suspend fun a(state: unnamed.PanelDragState, target: unnamed.PanelState, velocity: Float) {
        state.settle(target, velocity)
    }
}
