// Stand-in for small lambdas R8 merged under one name (the index tells which): 12 is the selection container's onSelectionChange (hands the selection to the
// container's callback), 13 and 20 fill the context menu of a text field and of a selection (the stand-in's menu state keeps no items, so nothing is added).
package unnamed

class hy2(private val first: Any?, private val index: Int, private val second: Any?) : zf1 {
    override fun j(scope: Any?): Any? = when (index) {
        12 -> (second as zf1).invoke(scope)
        13, 20 -> Unit
        else -> throw IllegalStateException("lambda " + index + " is not written")
    }
}
