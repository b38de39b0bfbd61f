// Stand-in for androidx.compose.ui.focus.FocusManager under an R8 name: clears focus (nothing holds focus in the stand-in).
package unnamed

interface uk1 {
    fun clearFocus(force: Boolean) {}

    companion object {
        @JvmField
        val NONE: uk1 = object : uk1 {}
    }
}
