// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) FunctionTypesKt checks under an R8 name: b whether a declaration is a class, e whether it is a built-in function class, f whether a type is a function type.
package unnamed

object rp1 {
    @JvmStatic
    fun b(descriptor: Any?): Boolean = descriptor is dz2

    @JvmStatic
    fun e(descriptor: Any?): Boolean = descriptor is dz2 && descriptor.kind() != null

    @JvmStatic
    fun f(type: z42): Boolean {
        val descriptor = type.r0().d()
        return descriptor is dz2 && descriptor.kind() == rf4.h
    }
}
