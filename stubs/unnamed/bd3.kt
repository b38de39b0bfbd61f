// Stand-in for kotlin.Pair under its obfuscated name: the real kotlin.Pair (a Java caller names kotlin.Pair itself).
package unnamed

typealias bd3 = kotlin.Pair<Any?, Any?>
