// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) TypeProjection under an R8 name: projection kind (a), type (b), whether it is a star projection (c).
package unnamed

interface by4 {
    fun a(): l25

    fun b(): z42

    fun c(): Boolean
}
