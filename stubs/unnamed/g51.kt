// Stand-in for kotlin-reflect's descriptor model SimpleTypeImpl under an R8 name: constructor (j), member scope (k), refinement (l), arguments (m), nullability (n) and its formatting arguments (o).
package unnamed

class g51(
    @JvmField val j: z42.Constructor,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: List<*>,
    @JvmField val n: Boolean,
    @JvmField val o: Array<Any?>,
) : eb4() {
    private var attributes: cx4 = cx4.k

    override fun r0(): z42.Constructor = j

    override fun o0(): List<*> = m

    override fun q0(): cx4 = attributes

    override fun s0(): Boolean = n

    override fun z0_2(attributes: cx4): eb4 = g51(j, k, l, m, n, o).also { it.attributes = attributes }
}
