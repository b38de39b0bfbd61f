// Stand-in for kotlin-reflect's SourceElement under the name SourceLocation: the SourceInfo stand-in under this name (a Kotlin alias).
package unnamed

typealias SourceLocation = SourceInfo
