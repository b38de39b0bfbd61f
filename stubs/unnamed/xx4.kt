// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) TypeParameterDescriptor under an R8 name: its declared variance (V) and its representative upper bound (w).
package unnamed

interface xx4 {
    fun V(): l25

    fun w(): z42
}
