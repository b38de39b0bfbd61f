// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) CapturedTypeConstructorImpl under an R8 name: the constructor of a type captured from a projection (it names no declaration).
package unnamed

class c50(@JvmField val a: by4) : z42.Constructor {
    override fun d(): Any? = null
}
