// Stand-in for androidx.compose.ui.platform.ClipboardManager's interface under an R8 name: the same class as t90 (the in-process clipboard); a(text) is setText.
package unnamed

typealias df = t90

/** setText: puts the text on the clipboard. */
fun df.a(text: AnnotatedText) {
    clip = text.text
}
