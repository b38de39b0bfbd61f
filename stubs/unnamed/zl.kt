// Stand-in for the text AnnotatedString constructor under an R8 name (zl(text)): the same class as AnnotatedText.
package unnamed

typealias zl = AnnotatedText
