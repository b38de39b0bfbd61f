// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) FunctionTypeKind under an R8 name: h is the plain Function family.
package unnamed

class rf4 private constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val h = rf4("Function")
    }
}
