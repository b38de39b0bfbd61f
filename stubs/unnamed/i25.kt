// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) ValueParameterDescriptor under an R8 name: a parameter and its name.
package unnamed

interface i25 {
    val name: k23
}
