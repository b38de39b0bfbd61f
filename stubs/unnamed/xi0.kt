// Stand-in for the restart lambda of the R8-merged text field context menu (AppHelpers.textFieldContextMenu) under an R8 name.
package unnamed

class xi0(private val state: i74, private val content: de0, private val changed: Int) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppHelpers.textFieldContextMenu(state, content, composer as ag0, changed or 1)
        return Unit
    }
}
