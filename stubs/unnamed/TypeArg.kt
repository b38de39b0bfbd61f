// Stand-in for kotlin-reflect's TypeProjection under the name TypeArg: the TypeProjection stand-in under this name (a Kotlin alias), with variance() and type() in the form its callers use.
package unnamed

typealias TypeArg = TypeProjection

fun TypeProjection.variance(): VarianceKind = VarianceKind.of(projectionKind)

fun TypeProjection.type(): OptionsBuilder = getType()
