// Stand-in for the dismiss lambda of a foundation context menu under an R8 name (0 for a selection, 1 for a text field): closes the menu, which in the stand-in keeps no open state.
package unnamed

class wi0(private val state: ui0, private val index: Int) : of1 {
    override fun c(): Any? = Unit
}
