// Stand-in for restart lambdas R8 merged under one name (the index tells which): 4 composes the selection context menu (AppHelpers.selectionContextMenu) again.
package unnamed

class bm(private val changed: Int, private val index: Int, private val first: Any?, private val second: Any?) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (index) {
            4 -> AppHelpers.selectionContextMenu(first as jo4, second as de0, composer as ag0, changed or 1)
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}
