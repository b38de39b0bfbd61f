// Stand-in for kotlin-reflect's ClassifierDescriptor under the name ClassifierDeclaration: the ClassifierInfo stand-in under this name (a Kotlin alias), with typeConstructor().
package unnamed

typealias ClassifierDeclaration = ClassifierInfo

fun ClassifierInfo.typeConstructor(): TypeConstructor = getTypeConstructor()
