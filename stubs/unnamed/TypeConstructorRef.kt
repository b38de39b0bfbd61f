// Stand-in for kotlin-reflect's TypeConstructor under the name TypeConstructorRef: the TypeConstructor stand-in under this name (a Kotlin alias).
package unnamed

typealias TypeConstructorRef = TypeConstructor
