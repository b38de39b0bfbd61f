// Stand-in for androidx.compose.ui.platform.ClipboardManager under an R8 name: the plain text last set, kept in process.
package unnamed

open class t90 {
    /** The text on the clipboard, null when none was set. */
    @Volatile
    @JvmField
    var clip: String? = null
}
