// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) TypeProjectionImpl under an R8 name: an invariant projection of a type.
package unnamed

class tf4(private val type: z42) : by4 {
    override fun a(): l25 = l25.INVARIANT

    override fun b(): z42 = type

    override fun c(): Boolean = false
}
