// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) TypeAttributes under an R8 name: k is the empty attribute set.
package unnamed

class cx4 private constructor() {
    companion object {
        @JvmField
        val k = cx4()
    }
}
