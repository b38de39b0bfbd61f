// Stand-in for kotlin-reflect's SimpleType under the name BasicType: the AbstractSimpleType stand-in under this name (a Kotlin alias), with constructor(), attributes() and isNullable() in the form its callers use.
package unnamed

typealias BasicType = AbstractSimpleType

fun AbstractSimpleType.constructor(): TypeConstructor = getConstructor()

/** The type's attributes: a captured type keeps its own; the other simple types carry none. */
fun AbstractSimpleType.attributes(): TypeAttributeSet = if (this is CapturedTypeImpl) attributes else TypeAttributeSet.EMPTY

fun AbstractSimpleType.isNullable(): Boolean = isMarkedNullable()
