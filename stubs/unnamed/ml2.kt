// Stand-in for kotlin.jvm.internal.Intrinsics.throwJavaNpe under an R8 name (h): a NullPointerException with the given message.
package unnamed

object ml2 {
    @JvmStatic
    fun h(message: String): Nothing = throw NullPointerException(message)
}
