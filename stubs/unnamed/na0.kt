// Stand-in for kotlin-reflect's descriptor model KotlinTypeFactory under an R8 name: a simple type of a constructor with arguments (J) and a flexible type of two bounds (q).
package unnamed

object na0 {
    @JvmStatic
    fun J(attributes: cx4, constructor: z42.Constructor, arguments: List<*>, nullable: Boolean): eb4 =
        g51(constructor, null, null, arguments, nullable, emptyArray()).z0_2(attributes)

    @JvmStatic
    fun q(lower: eb4, upper: eb4): z42 = m91(lower, upper)
}
