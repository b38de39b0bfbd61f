// Stand-in for kotlin-reflect's descriptor model FlexibleType under an R8 name: its lower (j) and upper (k) bounds.
package unnamed

class m91(@JvmField val j: eb4, @JvmField val k: eb4) : z42 {
    override fun r0(): z42.Constructor = j.r0()

    override fun o0(): List<*> = j.o0()
}
