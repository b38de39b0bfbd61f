// Stand-in for small DisposableEffect lambdas R8 merged under one name (the index tells which): 2 registers BackHandler's callback with the dispatcher for the lifecycle owner and removes it on dispose.
package unnamed

class gk(private val first: Any?, private val second: Any?, private val third: Any?, private val index: Int) : zf1 {
    override fun j(scope: Any?): Any? = when (index) {
        2 -> {
            val dispatcher = first as td0
            val callback = (third as cw).callback
            dispatcher.addBackCallback(callback)
            DisposableResource { dispatcher.removeBackCallback(callback) }
        }
        else -> throw IllegalStateException("lambda " + index + " is not written")
    }
}
