// Stand-in for kotlin-reflect's KotlinTypeMarker under the name TypeModel: the TypeNode stand-in under this name (a Kotlin alias).
package unnamed

typealias TypeModel = TypeNode
