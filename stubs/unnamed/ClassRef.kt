// Stand-in for kotlin.reflect.KClass under the name ClassRef: a Kotlin alias of the real type (Java callers name KClass).
package unnamed

typealias ClassRef = kotlin.reflect.KClass<*>
