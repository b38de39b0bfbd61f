// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) LazyWrappedType under an R8 name: a type computed on first use.
package unnamed

class wb2(@JvmField val a: xh2, private val computation: of1) : z42 {
    private val delegate: z42 by lazy { computation.invoke() as z42 }

    override fun r0(): z42.Constructor = delegate.r0()
}
