// Stand-in for kotlin-reflect's TypeAttributes under the name TypeAttrs: the TypeAttributeSet stand-in under this name (a Kotlin alias).
package unnamed

typealias TypeAttrs = TypeAttributeSet
