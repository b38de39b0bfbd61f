// Stand-in for androidx.navigation.NavOptions under its obfuscated name w33: the NavOptionsSpec stand-in under this name (a Kotlin alias).
package unnamed

typealias w33 = NavOptionsSpec
