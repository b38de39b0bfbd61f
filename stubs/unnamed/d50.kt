// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) a wrapping TypeSubstitution under an R8 name: another substitution handed on as it is (the index tells which wrapper R8 merged).
package unnamed

class d50(@JvmField val a: ey4, @JvmField val b: Int) : ey4()
