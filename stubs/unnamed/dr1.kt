// Stand-in for the unit value-class equality helper (IntOffset/Velocity equals on the packed long) under an R8 name.
package unnamed

object dr1 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
