// Stand-in for kotlin-reflect's PackageFragmentDescriptor under the name PackageDeclaration: the PackageDescriptor stand-in under this name (a Kotlin alias).
package unnamed

typealias PackageDeclaration = PackageDescriptor
