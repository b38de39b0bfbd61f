// Stand-in for kotlinx.coroutines.internal.Symbol under an R8 name: a named marker compared by identity (b is the kind R8 gave it).
package unnamed

class la(@JvmField val a: String, @JvmField val b: Int) {
    override fun toString(): String = "<" + a + ">"
}
