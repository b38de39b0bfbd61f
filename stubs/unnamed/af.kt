// Stand-in for kotlin.coroutines.Continuation under its obfuscated name af: a Kotlin alias of the real type.
package unnamed

typealias af<T> = kotlin.coroutines.Continuation<T>
