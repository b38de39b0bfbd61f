// Stand-in for java.lang.String.concat, which Kotlin's String does not expose: the same concatenation for Kotlin callers.
package unnamed

fun String.concat(str: String): String = this + str
