// Stand-in for androidx.compose.ui.platform.TextToolbar under an R8 name: shows no floating toolbar; hide does nothing.
package unnamed

interface xp4 {
    fun hide() {}

    companion object {
        @JvmField
        val NONE: xp4 = object : xp4 {}
    }
}
