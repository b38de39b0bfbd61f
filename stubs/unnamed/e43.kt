// Stand-in for androidx.navigation.NavigatorProvider under its obfuscated name e43: the NavigatorRegistry stand-in under this name (a Kotlin alias).
package unnamed

typealias e43 = NavigatorRegistry
