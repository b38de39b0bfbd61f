// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl under the name PackageDeclarationImpl: the PackageDescriptor stand-in under this name (a Kotlin alias), with its packageName (fqName).
package unnamed

typealias PackageDeclarationImpl = PackageDescriptor

val PackageDescriptor.packageName: QualifiedName
    get() = fqName
