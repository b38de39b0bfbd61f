// Stand-in for small lambdas R8 merged under one name (the index tells which): 6 is BackHandler's SideEffect that enables its back callback.
package unnamed

class o(private val index: Int, private val target: Any?) : of1 {
    override fun c(): Any? {
        when (index) {
            6 -> (target as cw).callback.enabled = true
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}
