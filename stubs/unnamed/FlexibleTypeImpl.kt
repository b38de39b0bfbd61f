// Stand-in for kotlin-reflect's FlexibleType under the name FlexibleTypeImpl: the FlexibleRef stand-in under this name (a Kotlin alias).
package unnamed

typealias FlexibleTypeImpl = FlexibleRef
