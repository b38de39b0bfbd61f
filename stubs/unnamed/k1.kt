// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) lambdas R8 merged under one name (the index tells which): 5 gives a projection's type (the computation of a lazily wrapped star type).
package unnamed

class k1(private val index: Int, private val target: Any?) : of1 {
    override fun c(): Any? = when (index) {
        5 -> (target as by4).b()
        else -> throw IllegalStateException("lambda " + index + " is not written")
    }
}
