// Stand-in for androidx.navigation.NavDestination under its obfuscated name j33: the Destination stand-in under this name (a Kotlin alias).
package unnamed

typealias j33 = Destination
