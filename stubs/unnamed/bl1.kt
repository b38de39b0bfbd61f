// Stand-in for a library layout policy value under an R8 name: named shared constants (C the default policy, l the empty one).
package unnamed

class bl1 private constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val C = bl1("Default")

        @JvmField
        val l = bl1("Empty")
    }
}
