// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) CapturedType under an R8 name: a type captured from a projection, with its constructor, nullability and attributes.
package unnamed

class z40(@JvmField val a: by4, @JvmField val b: c50, @JvmField val c: Boolean, @JvmField val d: cx4) : z42 {
    override fun r0(): z42.Constructor = b
}
