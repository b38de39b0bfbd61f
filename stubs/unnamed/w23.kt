// Stand-in for androidx.navigation.NavBackStackEntry under its obfuscated name w23: the BackStackEntry stand-in under this name (a Kotlin alias).
package unnamed

typealias w23 = BackStackEntry
