// Stand-in for androidx.compose.ui.Modifier.Node under an R8 name: i is the node itself (node), u whether it is attached, coordinator the coordinator it sits in.
package unnamed

abstract class uy2 {
    @JvmField
    var i: uy2 = this

    @JvmField
    var u: Boolean = false

    @JvmField
    var coordinator: i53? = null
}
