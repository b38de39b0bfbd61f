// Stand-in for androidx.compose.ui.unit.TextUnitType.equals-impl under an R8 name: two packed unit types are the same.
package unnamed

object aq4 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
