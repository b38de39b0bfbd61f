// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) FunctionDescriptor (a constructor) under an R8 name: its value parameters (l0).
package unnamed

interface b80 {
    fun l0(): List<*>
}
