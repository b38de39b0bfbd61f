// Stand-in for kotlin-reflect's ClassDescriptor under the name ClassDeclaration: the ClassDecl stand-in under this name (a Kotlin alias).
package unnamed

typealias ClassDeclaration = ClassDecl
