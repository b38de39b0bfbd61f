// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) ClassDescriptor under an R8 name: its constructors (i) and the built-in function family it belongs to (kind, none for ordinary classes).
package unnamed

interface dz2 {
    /** The class's constructors. */
    fun i(): Collection<*>

    /** The function-type family of a built-in function class (rf4.h), or null. */
    fun kind(): rf4? = null
}
