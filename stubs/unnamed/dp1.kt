// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) IndexedParametersSubstitution under an R8 name: type parameters (b) and the projections for them (c) by index.
package unnamed

class dp1(@JvmField val b: Array<xx4>, @JvmField val c: Array<by4>, @JvmField val a: Boolean) : ey4()
