// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) the function-type kind lookup of a class descriptor under an R8 name.
package unnamed

object bt0 {
    @JvmStatic
    fun g(descriptor: dz2): rf4? = descriptor.kind()
}
