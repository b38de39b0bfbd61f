// Stand-in for kotlin-reflect's MemberDescriptor under the name MemberDeclaration: the Declaration stand-in (which carries expectFlag) under this name (a Kotlin alias).
package unnamed

typealias MemberDeclaration = Declaration
