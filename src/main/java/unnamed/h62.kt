package unnamed

/** A recording language as the home screen names it: LanguageItem, whose code is b and whose stored form is a(). */
typealias h62 = LanguageItem

val LanguageItem.b: String? get() = code

fun LanguageItem.a(): String = encode()
