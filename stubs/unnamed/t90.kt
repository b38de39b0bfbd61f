// Stand-in for androidx.compose.ui.platform.ClipboardManager under an R8 name: the plain text last set, kept in process.
package unnamed

open class t90 {
    @Volatile
    var text: String? = null

    open fun setText(value: String) {
        text = value
    }

    open fun getTextValue(): String? = text
}
