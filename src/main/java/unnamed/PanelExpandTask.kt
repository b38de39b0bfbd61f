/*
 * Maps variant onto a single panel movement and always returns Unit: 0, 5 and any unlisted value
 * hide the panel, and 1 and 3 partially expand it.
 */
package unnamed

class PanelExpandTask(
    private val panel: PanelController,
    private val variant: Int,
) {

    suspend fun run(): Any? {
        when (variant) {
            0, 5 -> panel.hide()
            1, 3 -> panel.partialExpand()
            // Targets PartiallyExpanded only when the drag state defines that anchor, otherwise
            // Expanded.
            2 -> panel.animateTo(
                if (PanelState.PartiallyExpanded in panel.dragState.anchors().positions) {
                    PanelState.PartiallyExpanded
                } else {
                    PanelState.Expanded
                },
            )
            4 -> androidx.compose.material3.internal.a.a(
                panel.dragState,
                PanelState.Expanded,
                panel.dragState.velocity.current(),
            )
            else -> panel.hide()
        }
        return Unit
    }
}
