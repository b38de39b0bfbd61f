// Stand-in for kotlin.reflect.KClass under the name ClassRef: a Kotlin alias of the real type (Java callers name KClass).
package unnamed

typealias ClassRef = kotlin.reflect.KClass<*>

/** The name the database builder prints for a class in its errors: the qualified name, else the Java name. */
fun ClassRef.displayName(): String = qualifiedName ?: java.name
