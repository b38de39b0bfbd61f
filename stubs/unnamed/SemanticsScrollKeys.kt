// Stand-in for the ui-semantics scroll keys under the names the scroll capture uses: ActionKeys.key is SemanticsActions.ScrollByOffset
// (a suspend (Offset) -> Offset), PropertyKeys.flingDirection is SemanticsProperties.VerticalScrollAxisRange, whose value
// (ScrollAxisRange, as ListenerState) tells whether the scroll runs reversed.
package unnamed

object ActionKeys {
    @JvmField
    val key = ValueKey("ScrollByOffset")
}

object PropertyKeys {
    @JvmField
    val flingDirection = ValueKey("VerticalScrollAxisRange")
}

class ListenerState(@JvmField val reversed: Boolean)
